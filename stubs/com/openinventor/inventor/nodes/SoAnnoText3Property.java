// Stand-in for the 3D toolkit's annotation text property.
package com.openinventor.inventor.nodes;

public class SoAnnoText3Property extends SoNode
{
    public enum RenderPrintTypes
    {
        RENDER2D_PRINT_RASTER
    }

    public final SoField<RenderPrintTypes> renderPrintType = new SoField<>();
}
