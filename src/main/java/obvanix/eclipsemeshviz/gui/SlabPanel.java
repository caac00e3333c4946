/*
 * Stacks the I, J and K slab panels in one column and fires nothing itself; one slab listener is
 * registered on all three and tells them apart by the axis argument.
 */
package obvanix.eclipsemeshviz.gui;

import java.awt.GridLayout;

public class SlabPanel extends SettingsPanel<Object>
{
    public final SlabAxisPanel xSlab = new SlabAxisPanel(0);
    public final SlabAxisPanel ySlab = new SlabAxisPanel(1);
    public final SlabAxisPanel zSlab = new SlabAxisPanel(2);

    public SlabPanel()
    {
        super("Slabs", null, false, null, null);
        setLayout(new GridLayout(3, 1));
        add(xSlab);
        add(ySlab);
        add(zSlab);
    }

    public void addSlabListener(SlabAxisPanel.SlabListener listener)
    {
        xSlab.addListener(listener);
        ySlab.addListener(listener);
        zSlab.addListener(listener);
    }
}
