// Stand-in for the 3D toolkit's viewing matrix element.
package com.openinventor.inventor.elements;

import com.openinventor.inventor.SbMatrix;
import com.openinventor.inventor.misc.SoState;

public class SoViewingMatrixElement
{
    public static SbMatrix get(SoState state)
    {
        return new SbMatrix(state.viewing);
    }
}
