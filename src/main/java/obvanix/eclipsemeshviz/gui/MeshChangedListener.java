/*
 * Told of a mesh by ScenegraphManager: meshChanged for one set through setMesh, propertyChanged
 * for a new property or a new step.
 */
package obvanix.eclipsemeshviz.gui;

import obvanix.eclipsemeshviz.pillargrid.PillarGrid;
import obvanix.eclipsemeshviz.wrappers.PillarMesh;

public interface MeshChangedListener
{
    void meshChanged(PillarMesh<PillarGrid> mesh);

    void propertyChanged(PillarMesh<PillarGrid> mesh);
}
