// Stand-in for the 3D toolkit's font.
package com.openinventor.inventor.nodes;

public class SoFont extends SoNode
{
    public final SoField<String> name = new SoField<>();
    public final SoField<Float> size = new SoField<>();
}
