/*
 * A checkbox and spinner panel for a slice position from 0 to 1 in steps of 0.1, starting at 0.5;
 * any change sends both the visibility and the position.
 */
package obvanix.eclipsemeshviz.gui;

import javax.swing.SpinnerNumberModel;

public class GeometrySlicePanel extends SettingsPanel<GeometrySlicePanel.GeometrySliceListener>
{
    public interface GeometrySliceListener
    {
        void sliceChanged(boolean visible, double position);
    }

    public GeometrySlicePanel()
    {
        super("Geometry slice", "Show the slice at", false, new SpinnerNumberModel(0.5, 0, 1, 0.1),
                (listener, visible, position) -> listener.sliceChanged(visible, position.doubleValue()));
    }

    public void addGeometrySliceListener(GeometrySliceListener listener)
    {
        addListener(listener);
    }

    /**
     * Sends the current visibility and position to every listener again, with no user change
     * needed.
     */
    public void update()
    {
        fire();
    }
}
