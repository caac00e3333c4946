// Stand-in for the 3D toolkit's annotation text.
package com.openinventor.inventor.nodes;

public class SoAnnoText3 extends SoNode
{
    public final SoField<String> string = new SoField<>();
}
