/*
 * A panel with only a checkbox, unchecked at start, whose clicks tell each listener whether the
 * slabs should move; the spinner value is ignored.
 */
package obvanix.eclipsemeshviz.gui;

public class AnimationPanel extends SettingsPanel<AnimationPanel.AnimationListener>
{
    public interface AnimationListener
    {
        void animationRunning(boolean running);
    }

    public AnimationPanel()
    {
        super("Animation", "Move the slabs", false, null, (listener, running, value) -> listener.animationRunning(running));
    }
}
