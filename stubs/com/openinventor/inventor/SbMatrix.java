// Stand-in for the 3D toolkit's 4x4 matrix; a point is a row vector times the matrix.
package com.openinventor.inventor;

public class SbMatrix
{
    private float[][] m_values = new float[4][4];

    public SbMatrix(float... values)
    {
        for (int i = 0; i < 16; i++)
            m_values[i / 4][i % 4] = values.length > 0 ? values[i] : (i % 5 == 0 ? 1 : 0);
    }

    public SbMatrix(SbMatrix matrix)
    {
        this();
        multRight(matrix);
    }

    public float[][] getValue()
    {
        return m_values;
    }

    public void multRight(SbMatrix matrix)
    {
        float[][] product = new float[4][4];
        for (int i = 0; i < 64; i++)
            product[i / 16][i / 4 % 4] += m_values[i / 16][i % 4] * matrix.m_values[i % 4][i / 4 % 4];
        m_values = product;
    }
}
