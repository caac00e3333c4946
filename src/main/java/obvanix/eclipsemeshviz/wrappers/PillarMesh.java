/*
 * Views a grid through a downsampling step and one chosen property. DataSet reads that property at
 * every step-th cell on each axis. Its fields are final, so a property or step change makes a new
 * mesh.
 */
package obvanix.eclipsemeshviz.wrappers;

import java.util.stream.DoubleStream;
import java.util.stream.IntStream;

import obvanix.eclipsemeshviz.pillargrid.PillarGrid;

public class PillarMesh<T extends PillarGrid>
{
    public class DataSet
    {
        public String getName()
        {
            return m_property;
        }

        public double get(int i, int j, int k)
        {
            // Samples the first grid cell of each step-sized block, so with step 2 mesh cell 1
            // reads grid cell 2.
            return m_grid.getValue(m_property, i * m_step, j * m_step, k * m_step);
        }

        public double getMin()
        {
            return values().min().getAsDouble();
        }

        public double getMax()
        {
            return values().max().getAsDouble();
        }

        private DoubleStream values()
        {
            int dimI = getDimI();
            int dimJ = getDimJ();
            return IntStream.range(0, dimI * dimJ * getDimK()).mapToDouble(c -> get(c % dimI, c / dimI % dimJ, c / dimI / dimJ));
        }
    }

    private final T m_grid;
    private final int m_step;
    private final String m_property;

    public PillarMesh(T grid, int step, String property)
    {
        m_grid = grid;
        m_step = step;
        m_property = property;
    }

    public T getGrid()
    {
        return m_grid;
    }

    public int getStep()
    {
        return m_step;
    }

    public int getDimI()
    {
        return getDim(0);
    }

    public int getDimJ()
    {
        return getDim(1);
    }

    public int getDimK()
    {
        return getDim(2);
    }

    public int getDim(int axis)
    {
        // Rounds up so a partial block still counts: 3 cells with step 2 give (3 + 1) / 2 = 2;
        // step must be at least 1.
        return (m_grid.getDim(axis) + m_step - 1) / m_step;
    }

    public DataSet getDataSet()
    {
        return new DataSet();
    }
}
