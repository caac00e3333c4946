// Stand-in for the remote render area's listener.
package com.openinventor.braromex.rendering;

public abstract class RenderAreaListener
{
    public void onFrameRendered(RenderArea renderArea)
    {
    }
}
