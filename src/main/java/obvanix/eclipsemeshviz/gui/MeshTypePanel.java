/*
 * A combo box panel that lists the grid's property names and reports the user's pick as
 * propertySelected; the first listener also supplies the mesh used to fill the list.
 */
package obvanix.eclipsemeshviz.gui;

import javax.swing.JComboBox;

import obvanix.eclipsemeshviz.pillargrid.PillarGrid;
import obvanix.eclipsemeshviz.wrappers.PillarMesh;

public class MeshTypePanel extends SettingsPanel<MeshTypePanel.MeshTypeListener>
{
    public interface MeshTypeListener
    {
        PillarMesh<PillarGrid> getMesh();

        void propertySelected(String property);
    }

    private final JComboBox<String> m_properties = new JComboBox<>();

    public MeshTypePanel()
    {
        super("Mesh type", null, false, null, null);
        m_properties.addActionListener(e -> fire());
        add(m_properties);
    }

    public void updateComboBox()
    {
        // At least one listener must be registered before this is called, or get(0) throws.
        PillarMesh<PillarGrid> mesh = m_listeners.get(0).getMesh();
        // Done quietly because removing, adding and selecting items each raise action events that
        // would otherwise send propertySelected several times.
        quietly(() ->
        {
            m_properties.removeAllItems();
            mesh.getGrid().getPropertyNames().forEach(m_properties::addItem);
            m_properties.setSelectedItem(mesh.getDataSet().getName());
        });
    }

    @Override
    protected void fire(MeshTypeListener listener)
    {
        listener.propertySelected((String) m_properties.getSelectedItem());
    }
}
