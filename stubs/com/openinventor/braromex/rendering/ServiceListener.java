// Stand-in for the remote rendering service's listener.
package com.openinventor.braromex.rendering;

public abstract class ServiceListener
{
    public void onInstantiatedRenderArea(RenderArea renderArea)
    {
    }
}
