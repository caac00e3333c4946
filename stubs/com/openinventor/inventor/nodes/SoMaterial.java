// Stand-in for the 3D toolkit's material.
package com.openinventor.inventor.nodes;

public class SoMaterial extends SoNode
{
    public final SoField<Float> diffuseColor = new SoField<>();
}
