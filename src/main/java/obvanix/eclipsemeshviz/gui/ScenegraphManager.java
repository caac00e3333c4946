/*
 * Turns the settings panels' events into changes to an Open Inventor scene graph and keeps the
 * current mesh. Under one switch sits a separator holding a draw style and seven
 * switch-and-MeshRepresentation pairs. A switch shows or hides its representation, and each
 * representation takes the mesh, a value and a cell filter. Every mesh change goes through apply.
 * setMesh must come before property, downsampling, filter or animation events, since these read
 * m_mesh.
 */
package obvanix.eclipsemeshviz.gui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import com.openinventor.inventor.nodes.MeshRepresentation;
import com.openinventor.inventor.nodes.SoDrawStyle;
import com.openinventor.inventor.nodes.SoField;
import com.openinventor.inventor.nodes.SoSeparator;
import com.openinventor.inventor.nodes.SoSwitch;

import obvanix.eclipsemeshviz.pillargrid.PillarGrid;
import obvanix.eclipsemeshviz.wrappers.PillarMesh;

public class ScenegraphManager implements MeshTypePanel.MeshTypeListener, GeometryPanel.GeometryListener,
        FullMeshPanel.FullMeshListener, HullPanel.HullListener, SlabAxisPanel.SlabListener,
        GeometrySlicePanel.GeometrySliceListener, IsosurfacePanel.IsosurfaceMeshListener,
        FilteringPanel.FilteringListener, DownsamplingListener, AnimationPanel.AnimationListener,
        RenderingOptionListener
{
    private final List<DownsamplingListener> m_downsamplingListeners = new ArrayList<>();
    private final List<MeshChangedListener> m_meshChangedListeners = new ArrayList<>();
    private final SoSwitch m_geometry = new SoSwitch();
    private final SoDrawStyle m_drawStyle = new SoDrawStyle();
    // The full mesh, the hull, the I, J and K slabs, the slice and the isosurface.
    private final SoSwitch[] m_switches = new SoSwitch[7];
    /**
     * Parallel to m_switches, since representation r is the only child of switch r.
     */
    private final MeshRepresentation[] m_representations = new MeshRepresentation[7];
    /**
     * A Swing timer that runs only between animationRunning(true) and animationRunning(false) and
     * advances every slab by one index each 500 ms.
     */
    private final Timer m_animation = new Timer(500, e -> moveSlabs());
    private PillarMesh<PillarGrid> m_mesh;

    public ScenegraphManager()
    {
        SoSeparator geometry = new SoSeparator();
        geometry.addChild(m_drawStyle);
        for (int r = 0; r < m_switches.length; r++)
        {
            m_switches[r] = new SoSwitch();
            m_switches[r].addChild(m_representations[r] = new MeshRepresentation());
            geometry.addChild(m_switches[r]);
        }
        m_geometry.addChild(geometry);
        // The geometry and the full mesh start shown, matching the initially checked Geometry and
        // Full mesh panels.
        show(m_geometry, true);
        show(m_switches[0], true);
    }

    public void addDownsamplingListener(DownsamplingListener listener)
    {
        m_downsamplingListeners.add(listener);
    }

    public void addMeshChangedListener(MeshChangedListener listener)
    {
        m_meshChangedListeners.add(listener);
    }

    public PillarMesh<PillarGrid> getMesh()
    {
        return m_mesh;
    }

    public void setMesh(PillarMesh<PillarGrid> mesh)
    {
        apply(mesh, true);
    }

    public void propertySelected(String property)
    {
        // Keeps the grid and the step and swaps only the property, so listeners get
        // propertyChanged.
        apply(new PillarMesh<>(m_mesh.getGrid(), m_mesh.getStep(), property), false);
    }

    public void downsamplingChanged(int step)
    {
        // Keeps the property and swaps the step; apply then sends the step back to the
        // downsampling listeners.
        apply(new PillarMesh<>(m_mesh.getGrid(), step, m_mesh.getDataSet().getName()), false);
    }

    public void geometryVisible(boolean visible)
    {
        show(m_geometry, visible);
    }

    public void fullMeshVisible(boolean visible)
    {
        show(m_switches[0], visible);
    }

    public void hullVisible(boolean visible)
    {
        show(m_switches[1], visible);
    }

    public void slabChanged(int axis, boolean visible, int index)
    {
        // Axis 0, 1 or 2 selects slab representation 2, 3 or 4.
        show(2 + axis, visible, index);
    }

    public void sliceChanged(boolean visible, double position)
    {
        show(5, visible, position);
    }

    public void isosurfaceChanged(boolean visible, double value)
    {
        show(6, visible, value);
    }

    public void filterChanged(double[] filter)
    {
        // Runs per cell on whatever m_mesh is current when it is called, in downsampled indices.
        // The index bounds are half-open and the value bounds closed: with {0,3,0,2,0,2,lo,hi},
        // cell (2,1,1) passes, but (0,2,0) fails because 2 < 2 is false.
        MeshRepresentation.CellFilter cellFilter = (i, j, k) ->
        {
            // The range came as floats.
            float value = (float) m_mesh.getDataSet().get(i, j, k);
            return filter[0] <= i && i < filter[1] && filter[2] <= j && j < filter[3] && filter[4] <= k && k < filter[5]
                    && filter[6] <= value && value <= filter[7];
        };
        for (MeshRepresentation representation : m_representations)
            representation.cellFilter.setValue(cellFilter);
    }

    public void animationRunning(boolean running)
    {
        if (running)
            m_animation.start();
        else
            m_animation.stop();
    }

    public void edgesVisible(boolean visible)
    {
        m_drawStyle.style.setValue(visible ? SoDrawStyle.Styles.LINES : SoDrawStyle.Styles.FILLED);
    }

    private void apply(PillarMesh<PillarGrid> mesh, boolean isNew)
    {
        // m_mesh is set first, so any listener calling getMesh already sees the new mesh.
        m_mesh = mesh;
        for (MeshRepresentation representation : m_representations)
            representation.mesh.setValue(mesh);
        for (MeshChangedListener listener : m_meshChangedListeners)
        {
            if (isNew)
                listener.meshChanged(mesh);
            else
                listener.propertyChanged(mesh);
        }
        for (DownsamplingListener listener : m_downsamplingListeners)
            listener.downsamplingChanged(mesh.getStep());
    }

    private void moveSlabs()
    {
        for (int axis = 0; axis < 3; axis++)
        {
            SoField<Number> index = m_representations[2 + axis].value;
            // Wraps at the downsampled size, so on an axis of 2 cells index 1 becomes (1 + 1) % 2
            // = 0; the slab panels' spinners are left as they are.
            index.setValue((index.getValue().intValue() + 1) % m_mesh.getDim(axis));
        }
    }

    private void show(int representation, boolean visible, Number value)
    {
        show(m_switches[representation], visible);
        // The value is stored even while the part is hidden, so showing it later uses the last
        // chosen value.
        m_representations[representation].value.setValue(value);
    }

    private static void show(SoSwitch node, boolean visible)
    {
        // whichChild 0 shows the single child, and -1 shows none.
        node.whichChild.setValue(visible ? 0 : -1);
    }
}
