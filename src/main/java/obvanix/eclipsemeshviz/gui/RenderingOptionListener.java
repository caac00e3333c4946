/*
 * A callback that turns the display of cell edges on or off.
 */
package obvanix.eclipsemeshviz.gui;

public interface RenderingOptionListener
{
    void edgesVisible(boolean visible);
}
