// Stand-in for the 3D toolkit's scene interactor: a separator with an orthographic camera.
package com.openinventor.inventor.viewercomponents.nodes;

import java.awt.Dimension;

import com.openinventor.inventor.SbMatrix;
import com.openinventor.inventor.actions.SoAction;
import com.openinventor.inventor.nodes.SoSeparator;

public class SceneInteractor extends SoSeparator
{
    public enum CameraMode
    {
        ORTHOGRAPHIC
    }

    // At 3 on +Z, looking at the origin, with near and far 1 either side of it.
    private float m_height = 2;

    public void setCameraMode(CameraMode mode)
    {
    }

    /**
     * Ignores the scene, unlike Open Inventor, which fits its bounds.
     */
    public void viewAll(Dimension viewport)
    {
        m_height = 2 * Math.max(1, viewport.height / (float) viewport.width);
    }

    @Override
    public void doAction(SoAction action)
    {
        float width = m_height * action.viewport.width / action.viewport.height;
        action.getState().viewing = new SbMatrix(1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, -3, 1);
        action.getState().projection = new SbMatrix(2 / width, 0, 0, 0, 0, 2 / m_height, 0, 0, 0, 0, -1, 0, 0, 0, -3, 1);
        super.doAction(action);
    }
}
