// Stand-in for the 3D toolkit's nodes.
package com.openinventor.inventor.nodes;

import com.openinventor.inventor.actions.SoAction;

public class SoNode
{
    public void doAction(SoAction action)
    {
    }
}
