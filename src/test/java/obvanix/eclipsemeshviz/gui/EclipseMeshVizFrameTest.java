/*
 * Checks on the example grid that the panels and ScenegraphManager stay in step: the slab limits
 * follow downsampling, the cell filter keeps the grid's cells, and the animation wraps a slab. A
 * second test expects a file without SPECGRID to be refused.
 */
package obvanix.eclipsemeshviz.gui;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

import com.openinventor.inventor.nodes.MeshRepresentation;

import obvanix.eclipsemeshviz.pillargrid.PillarGrid;
import obvanix.eclipsemeshviz.wrappers.PillarMesh;

public class EclipseMeshVizFrameTest
{
    @Test(timeout = 10000)
    public void panelsFollowTheMeshAndDriveTheSceneGraph() throws Exception
    {
        // Joined as main joins them.
        ScenegraphManager manager = new ScenegraphManager();
        EclipseMeshVizFrame frame = new EclipseMeshVizFrame();
        frame.registerListeners(manager);
        manager.addMeshChangedListener(frame);
        // The checks below treat this file as 3 x 2 x 2 cells at step 1.
        manager.setMesh(new PillarMesh<>(new PillarGrid(Paths.get("examples/grid.grdecl")), 1, "PORO"));
        SlabAxisPanel slab = ((SlabPanel) field(frame, "m_slabPanel")).xSlab;
        MeshRepresentation[] representations = (MeshRepresentation[]) field(manager, "m_representations");
        MeshRepresentation.CellFilter filter = representations[0].cellFilter.getValue();
        // First and last cells kept; not one past J's end.
        assertEquals("2 true true false", slab.m_value.getMaximum() + " " + filter.accepts(0, 0, 0) + " " + filter.accepts(2, 1, 1) + " " + filter.accepts(0, 2, 0));
        ((SettingsPanel<?>) field(frame, "m_downsamplingPanel")).m_value.setValue(2);
        assertEquals(1, slab.m_value.getMaximum());

        // The I slab at its last index moves back to 0.
        slab.m_value.setValue(1);
        ((SettingsPanel<?>) field(frame, "m_animationPanel")).m_visible.doClick();
        while (representations[2].value.getValue().intValue() != 0)
            Thread.sleep(50);
    }

    @Test(expected = IOException.class)
    public void refusesAGridWithoutSpecgrid() throws Exception
    {
        new PillarGrid(Files.createTempFile("grid", ".grdecl"));
    }

    private static Object field(Object owner, String name) throws Exception
    {
        // getDeclaredField finds only fields declared on the object's own class, not inherited
        // ones.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
