// Stand-in for the 3D toolkit's mesh representations.
package com.openinventor.inventor.nodes;

public class MeshRepresentation extends SoNode
{
    public interface CellFilter
    {
        boolean accepts(int i, int j, int k);
    }

    public final SoField<Object> mesh = new SoField<>();
    public final SoField<CellFilter> cellFilter = new SoField<>();
    public final SoField<Number> value = new SoField<>(0);
}
