/*
 * A checkbox and spinner panel for an isosurface value whose range starts at 0 to 0 and is reset
 * by updateDataRange.
 */
package obvanix.eclipsemeshviz.gui;

import javax.swing.SpinnerNumberModel;

public class IsosurfacePanel extends SettingsPanel<IsosurfacePanel.IsosurfaceMeshListener>
{
    public interface IsosurfaceMeshListener
    {
        void isosurfaceChanged(boolean visible, double value);
    }

    public IsosurfacePanel()
    {
        super("Isosurface", "Show the isosurface at", false, new SpinnerNumberModel(0, 0, 0, 0.1),
                (listener, visible, value) -> listener.isosurfaceChanged(visible, value.doubleValue()));
    }

    public void addIsosurfaceListener(IsosurfaceMeshListener listener)
    {
        addListener(listener);
    }

    public void updateDataRange(float min, float max)
    {
        // The cast keeps the bounds Double, like the model's values, so the model's compareTo
        // calls never mix Float with Double.
        m_value.setMinimum((double) min);
        m_value.setMaximum((double) max);
        // Clamps the old value into the new range, so 0 with the range 0.1 to 0.3 becomes about
        // 0.1; this is not done quietly, so a changed value reaches the listeners.
        m_value.setValue(Math.min(max, Math.max(min, m_value.getNumber().doubleValue())));
    }
}
