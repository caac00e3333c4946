// Stand-in for the remote rendering framework's service listener.
package com.openinventor.braromex.rendering;

public abstract class ServiceListener
{
    public void onInstantiatedRenderArea(RenderArea renderArea)
    {
    }
}
