// Stand-in for the 3D toolkit's callback node.
package com.openinventor.inventor.nodes;

import com.openinventor.inventor.actions.SoAction;

public class SoCallback extends SoNode
{
    public interface CB
    {
        void invoke(SoAction action);
    }

    private CB m_callback;

    public void setCallback(CB callback)
    {
        m_callback = callback;
    }

    @Override
    public void doAction(SoAction action)
    {
        // Throws when no callback is set, unlike the toolkit, which skips the call.
        m_callback.invoke(action);
    }
}
