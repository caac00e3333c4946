/*
 * A checkbox panel, off at start, telling each RenderingOptionListener whether the cell edges
 * should show; ScenegraphManager turns that into line or filled drawing.
 */
package obvanix.eclipsemeshviz.gui;

public class DrawStylePanel extends SettingsPanel<RenderingOptionListener>
{
    public DrawStylePanel()
    {
        super("Draw style", "Show the cells' edges", false, null, (listener, visible, value) -> listener.edgesVisible(visible));
    }

    public void addRenderingOptionListener(RenderingOptionListener listener)
    {
        addListener(listener);
    }
}
