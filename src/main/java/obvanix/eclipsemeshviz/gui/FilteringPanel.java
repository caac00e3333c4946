/*
 * Eight spinners hold the I, J, K and value bounds as min/max pairs, and each listener receives
 * all eight as one array. The update methods write several spinners quietly and then fire once, so
 * listeners see a single consistent filter; a user edit to one spinner fires at once.
 */
package obvanix.eclipsemeshviz.gui;

import java.awt.GridLayout;
import java.util.Arrays;

import javax.swing.SpinnerNumberModel;

public class FilteringPanel extends SettingsPanel<FilteringPanel.FilteringListener>
{
    public interface FilteringListener
    {
        void filterChanged(double[] filter);
    }

    private final SpinnerNumberModel[] m_filter = new SpinnerNumberModel[8];

    public FilteringPanel()
    {
        super("Filtering", null, false, null, null);
        // Four columns fit two label-and-spinner pairs, so each row holds one axis's min and max.
        setLayout(new GridLayout(0, 4));
        for (int i = 0; i < m_filter.length; i++)
            m_filter[i] = addSpinner(new String[] {"I", "J", "K", "Value"}[i / 2] + (i % 2 == 0 ? " min" : " max"), new SpinnerNumberModel(0.0, null, null, 1.0));
    }

    public void addROIListener(FilteringListener listener)
    {
        addListener(listener);
    }

    public void updateROI(int imin, int imax, int jmin, int jmax, int kmin, int kmax)
    {
        update(0, imin, imax, jmin, jmax, kmin, kmax);
    }

    public void updateDataRange(float min, float max)
    {
        update(6, min, max);
    }

    private void update(int first, double... values)
    {
        quietly(() ->
        {
            for (int i = 0; i < values.length; i++)
                m_filter[first + i].setValue(values[i]);
        });
        fire();
    }

    @Override
    protected void fire(FilteringListener listener)
    {
        listener.filterChanged(Arrays.stream(m_filter).mapToDouble(model -> model.getNumber().doubleValue()).toArray());
    }
}
