/*
 * A checkbox panel, checked at start to match the full mesh that ScenegraphManager shows by
 * default, that reports each toggle as fullMeshVisible.
 */
package obvanix.eclipsemeshviz.gui;

public class FullMeshPanel extends SettingsPanel<FullMeshPanel.FullMeshListener>
{
    public interface FullMeshListener
    {
        void fullMeshVisible(boolean visible);
    }

    public FullMeshPanel()
    {
        super("Full mesh", "Show the full mesh", true, null, (listener, visible, value) -> listener.fullMeshVisible(visible));
    }

    public void addFullMeshListener(FullMeshListener listener)
    {
        addListener(listener);
    }
}
