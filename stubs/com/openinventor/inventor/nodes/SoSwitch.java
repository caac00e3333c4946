// Stand-in for the 3D toolkit's switch: a separator that holds which child is shown, -1 for none.
package com.openinventor.inventor.nodes;

public class SoSwitch extends SoSeparator
{
    public final SoField<Integer> whichChild = new SoField<>(-1);
}
