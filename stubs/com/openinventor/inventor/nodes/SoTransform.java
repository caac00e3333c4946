// Stand-in for the 3D toolkit's transform.
package com.openinventor.inventor.nodes;

public class SoTransform extends SoNode
{
    public final SoField<Float> translation = new SoField<>();
}
