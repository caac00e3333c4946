// Stand-in for the 3D toolkit's separator: its children are traversed in order.
package com.openinventor.inventor.nodes;

import java.util.ArrayList;
import java.util.List;

import com.openinventor.inventor.actions.SoAction;

/**
 * Unlike Open Inventor, state that children change is not restored afterwards.
 */
public class SoSeparator extends SoNode
{
    private final List<SoNode> m_children = new ArrayList<>();

    public void addChild(SoNode child)
    {
        m_children.add(child);
    }

    @Override
    public void doAction(SoAction action)
    {
        for (SoNode child : m_children)
            child.doAction(action);
    }
}
