/*
 * A checkbox and integer spinner panel that chooses one slab index on axis 0, 1 or 2 (labelled I,
 * J or K); the index range stays 0 to 0 until updateSlabMax.
 */
package obvanix.eclipsemeshviz.gui;

import javax.swing.SpinnerNumberModel;

public class SlabAxisPanel extends SettingsPanel<SlabAxisPanel.SlabListener>
{
    public interface SlabListener
    {
        void slabChanged(int axis, boolean visible, int index);
    }

    public SlabAxisPanel(int axis)
    {
        super("", "Show the " + "IJK".charAt(axis) + " slab at", false, new SpinnerNumberModel(0, 0, 0, 1),
                (listener, visible, index) -> listener.slabChanged(axis, visible, index.intValue()));
    }

    public void updateSlabMax(int max)
    {
        m_value.setMaximum(max);
        // Clamps the old index to the new maximum, so 2 with a maximum of 1 becomes 1.
        m_value.setValue(Math.min(max, m_value.getNumber().intValue()));
    }

    public void setSlabOriginalValues(int max)
    {
        // Centres the slab by integer division: 2 gives index 1.
        m_value.setValue(max / 2);
    }
}
