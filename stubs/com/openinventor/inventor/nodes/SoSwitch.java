// Stand-in for the 3D toolkit's switch: whichChild -1 shows none.
package com.openinventor.inventor.nodes;

public class SoSwitch extends SoSeparator
{
    /**
     * Unlike Open Inventor, this stub traverses every child whatever whichChild holds.
     */
    public final SoField<Integer> whichChild = new SoField<>(-1);
}
