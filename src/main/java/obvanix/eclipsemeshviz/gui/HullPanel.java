/*
 * A checkbox panel, unchecked at start, that reports each toggle as hullVisible; the spinner value
 * is ignored.
 */
package obvanix.eclipsemeshviz.gui;

public class HullPanel extends SettingsPanel<HullPanel.HullListener>
{
    public interface HullListener
    {
        void hullVisible(boolean visible);
    }

    public HullPanel()
    {
        super("Hull", "Show the hull", false, null, (listener, visible, value) -> listener.hullVisible(visible));
    }

    public void addHullListener(HullListener listener)
    {
        addListener(listener);
    }
}
