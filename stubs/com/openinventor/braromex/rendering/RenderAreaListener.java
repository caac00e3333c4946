// Stand-in for the remote rendering framework's render area listener.
package com.openinventor.braromex.rendering;

public abstract class RenderAreaListener
{
    public void onFrameRendered(RenderArea renderArea)
    {
    }
}
