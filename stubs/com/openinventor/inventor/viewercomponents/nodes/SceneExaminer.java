// Stand-in for the 3D toolkit's scene examiner.
package com.openinventor.inventor.viewercomponents.nodes;

public class SceneExaminer extends SceneInteractor
{
    public enum NavigationMode
    {
        ORBIT
    }

    public void setNavigationMode(NavigationMode mode)
    {
    }
}
