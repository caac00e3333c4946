/*
 * A checkbox panel, checked at start to match ScenegraphManager's initially shown geometry switch,
 * that reports each toggle as geometryVisible.
 */
package obvanix.eclipsemeshviz.gui;

public class GeometryPanel extends SettingsPanel<GeometryPanel.GeometryListener>
{
    public interface GeometryListener
    {
        void geometryVisible(boolean visible);
    }

    public GeometryPanel()
    {
        super("Geometry", "Show the geometry", true, null, (listener, visible, value) -> listener.geometryVisible(visible));
    }

    public void addGeometryListener(GeometryListener listener)
    {
        addListener(listener);
    }
}
