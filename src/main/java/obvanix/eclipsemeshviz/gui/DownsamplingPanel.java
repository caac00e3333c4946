/*
 * A spinner panel for the downsampling step (starting at 1, minimum 1, no upper bound) that
 * reports user edits and also takes the applied step back from ScenegraphManager.
 */
package obvanix.eclipsemeshviz.gui;

import javax.swing.SpinnerNumberModel;

public class DownsamplingPanel extends SettingsPanel<DownsamplingListener> implements DownsamplingListener
{
    public DownsamplingPanel()
    {
        super("Resolution", null, false, new SpinnerNumberModel(1, 1, null, 1),
                (listener, visible, step) -> listener.downsamplingChanged(step.intValue()));
    }

    // Shown, not sent back.
    @Override
    public void downsamplingChanged(int step)
    {
        // quietly keeps this echo from firing back to the listeners, which would apply the mesh
        // once more.
        quietly(() -> m_value.setValue(step));
    }
}
