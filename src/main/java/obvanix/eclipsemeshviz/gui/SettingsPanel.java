/*
 * A base panel with an optional checkbox and an optional spinner whose changes go to every
 * registered listener, through the Event given to the constructor or an overridden fire(L).
 * quietly lets code set controls without that broadcast, which stops echo loops between the panels
 * and ScenegraphManager.
 */
package obvanix.eclipsemeshviz.gui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

class SettingsPanel<L> extends JPanel
{
    protected interface Event<L>
    {
        void fire(L listener, boolean visible, Number value);
    }

    protected final List<L> m_listeners = new ArrayList<>();
    /**
     * Always created, so isSelected works, but added to the panel only when a checkbox label is
     * given; otherwise it keeps the visible argument.
     */
    protected final JCheckBox m_visible;
    protected final SpinnerNumberModel m_value;
    private final Event<L> m_event;
    private boolean m_quiet;

    protected SettingsPanel(String label, String checkBox, boolean visible, SpinnerNumberModel value, Event<L> event)
    {
        setName(label);
        m_event = event;
        m_visible = new JCheckBox(checkBox, visible);
        m_visible.addActionListener(e -> fire());
        if (checkBox != null)
            add(m_visible);
        m_value = value == null ? null : addSpinner("", value);
    }

    public void addListener(L listener)
    {
        m_listeners.add(listener);
    }

    protected void fire(L listener)
    {
        // A subclass that passes a null Event must override this or never fire.
        m_event.fire(listener, m_visible.isSelected(), m_value == null ? null : m_value.getNumber());
    }

    protected void fire()
    {
        if (!m_quiet)
        {
            for (L listener : m_listeners)
                fire(listener);
        }
    }

    protected void quietly(Runnable change)
    {
        // Changes made inside change that would fire are dropped, not queued for later.
        m_quiet = true;
        change.run();
        m_quiet = false;
    }

    protected SpinnerNumberModel addSpinner(String text, SpinnerNumberModel model)
    {
        JSpinner spinner = new JSpinner(model);
        ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField().setColumns(5);
        // Every spinner added here, FilteringPanel's eight included, fires all listeners on each
        // change of its value.
        model.addChangeListener(e -> fire());
        add(new JLabel(text));
        add(spinner);
        return model;
    }

    @Override
    public String toString()
    {
        return getName();
    }
}
