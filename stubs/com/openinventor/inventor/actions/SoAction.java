// Stand-in for the 3D toolkit's actions.
package com.openinventor.inventor.actions;

import java.awt.Dimension;

import com.openinventor.inventor.misc.SoState;
import com.openinventor.inventor.nodes.SoNode;

public class SoAction
{
    private final SoState m_state = new SoState();
    public Dimension viewport;

    public void apply(SoNode node)
    {
        node.doAction(this);
    }

    public SoState getState()
    {
        return m_state;
    }
}
