/*
 * A label panel with no controls that fire; meshChanged rewrites the label from the mesh's
 * downsampled cell counts and the range of its current property.
 */
package obvanix.eclipsemeshviz.gui;

import javax.swing.JLabel;

import obvanix.eclipsemeshviz.pillargrid.PillarGrid;
import obvanix.eclipsemeshviz.wrappers.PillarMesh;

public class InfoPanel extends SettingsPanel<Object>
{
    private final JLabel m_text = new JLabel();

    public InfoPanel()
    {
        super("Info", null, false, null, null);
        add(m_text);
    }

    public void meshChanged(PillarMesh<PillarGrid> mesh)
    {
        // The text reads like "3 x 2 x 2 cells, PORO from 0.1 to 0.3"; getMin and getMax each scan
        // every cell.
        m_text.setText(mesh.getDimI() + " x " + mesh.getDimJ() + " x " + mesh.getDimK() + " cells, " + mesh.getDataSet().getName()
                + " from " + mesh.getDataSet().getMin() + " to " + mesh.getDataSet().getMax());
    }
}
