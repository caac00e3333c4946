// Stand-in for the 3D toolkit's draw style.
package com.openinventor.inventor.nodes;

public class SoDrawStyle extends SoNode
{
    public enum Styles
    {
        FILLED, LINES
    }

    public final SoField<Styles> style = new SoField<>(Styles.FILLED);
}
