// Stand-in for the 3D toolkit's traversal state.
package com.openinventor.inventor.misc;

import com.openinventor.inventor.SbMatrix;

public class SoState
{
    public SbMatrix model = new SbMatrix();
    public SbMatrix viewing = new SbMatrix();
    public SbMatrix projection = new SbMatrix();
}
