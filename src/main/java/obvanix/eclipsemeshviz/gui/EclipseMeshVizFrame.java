/*
 * Builds the Swing window for viewing a pillar-grid mesh and connects its settings panels to a
 * ScenegraphManager. The constructor creates every settings panel first, then lays out a split
 * pane with a tree on the left, a parameter area on the right that shows the panel held by the
 * selected tree node, and a resolution panel along the bottom. main loads a PillarGrid from a
 * path, wires panels and frame to the manager, then sets the first mesh. When the manager reports
 * a new mesh or property, meshChanged and propertyChanged push the mesh dimensions and data range
 * back into the panels.
 */
package obvanix.eclipsemeshviz.gui;

import java.awt.BorderLayout;
import java.io.IOException;
import java.nio.file.Paths;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

import obvanix.eclipsemeshviz.pillargrid.PillarGrid;
import obvanix.eclipsemeshviz.wrappers.PillarMesh;

public class EclipseMeshVizFrame extends JFrame implements MeshChangedListener
{
    private JPanel m_contentPane;
    private JPanel m_paramPanel;

    private FilteringPanel    m_roiPanel;
    private MeshTypePanel     m_meshPanel;
    private GeometryPanel     m_geomPanel;
    private FullMeshPanel     m_fullMeshPanel;
    private HullPanel         m_hullPanel;
    private SlabPanel         m_slabPanel;
    private GeometrySlicePanel  m_geomSlicePanel;
    private IsosurfacePanel   m_isosurfacePanel;
    private DownsamplingPanel m_downsamplingPanel;
    private AnimationPanel    m_animationPanel;
    private InfoPanel         m_infoPanel;
    private DrawStylePanel    m_drawStylePanel;

    public static void main(String[] args) throws IOException
    {
        // The grid path comes from args[0], so main needs at least one argument; the first
        // property name from the grid picks the initially shown data, so the grid needs at least
        // one property.
        PillarGrid grid = new PillarGrid(Paths.get(args[0]));
        ScenegraphManager manager = new ScenegraphManager();
        EclipseMeshVizFrame frame = new EclipseMeshVizFrame();
        // Listeners are wired and the frame is added as a mesh listener before setMesh is called,
        // so any notification that setMesh sends already reaches the panels.
        frame.registerListeners(manager);
        manager.addMeshChangedListener(frame);
        manager.setMesh(new PillarMesh<>(grid, 1, grid.getPropertyNames().iterator().next()));
        frame.setVisible(true);
    }

    //Constructor
    public EclipseMeshVizFrame()
    {
        // Nimbus is applied only when the OS name does not start with "Mac"; a failure is printed
        // and the current look and feel is kept. It is set before any panel is created so that new
        // components pick it up.
        if (!System.getProperty("os.name").startsWith("Mac")){
            for(UIManager.LookAndFeelInfo ui : UIManager.getInstalledLookAndFeels())
            {
                if ("Nimbus".equals(ui.getName()))
                {
                    try {
                        UIManager.setLookAndFeel(ui.getClassName());
                    }
                    catch (Exception ex) {
                        System.out.println("cannot change look and feel "+ex.getMessage());
                    }
                }
            }
        }

        // buildSettingsPanels must run before buildFrame, because buildFrame and makeTree read the
        // panel fields and would otherwise wrap or add null values.
        buildSettingsPanels();
        buildFrame();
        // Called after buildFrame, so this replaces the DISPOSE_ON_CLOSE set there and closing the
        // window ends the program.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }

    /**
     * The manager subscribes to events from each panel; the last call runs the other way, letting
     * the downsampling panel hear from the manager.
     */
    public void registerListeners(ScenegraphManager manager)
    {
        addMeshTypeListener(manager);
        addGeometryListener(manager);
        addFullMeshListener(manager);
        addRenderingOptionListener(manager);
        addHullListener(manager);
        addSlabListener(manager);
        addGeometrySliceListener(manager);
        addROIListener(manager);
        addDownsamplingListener(manager);
        addAnimationListener(manager);
        addIsosurfaceListener(manager);

        manager.addDownsamplingListener(m_downsamplingPanel);
    }

    public void addROIListener(FilteringPanel.FilteringListener filteringListener)
    {
        m_roiPanel.addROIListener(filteringListener);
    }

    public void addMeshTypeListener(MeshTypePanel.MeshTypeListener listener)
    {
        m_meshPanel.addListener(listener);
    }

    public void addGeometryListener(GeometryPanel.GeometryListener listener)
    {
        m_geomPanel.addGeometryListener(listener);
    }

    public void addFullMeshListener(FullMeshPanel.FullMeshListener listener)
    {
        m_fullMeshPanel.addFullMeshListener(listener);
    }

    public void addRenderingOptionListener(RenderingOptionListener listener)
    {
        m_drawStylePanel.addRenderingOptionListener(listener);
    }

    public void addHullListener(HullPanel.HullListener listener)
    {
        m_hullPanel.addHullListener(listener);
    }

    public void addSlabListener(SlabAxisPanel.SlabListener listener)
    {
        m_slabPanel.addSlabListener(listener);
    }

    public void addGeometrySliceListener(GeometrySlicePanel.GeometrySliceListener geomSliceListener)
    {
        m_geomSlicePanel.addGeometrySliceListener(geomSliceListener);
    }

    public void addDownsamplingListener(DownsamplingListener listener)
    {
        m_downsamplingPanel.addListener(listener);
    }

    public void addAnimationListener(AnimationPanel.AnimationListener listener)
    {
        m_animationPanel.addListener(listener);
    }

    public void addIsosurfaceListener(IsosurfacePanel.IsosurfaceMeshListener iso_surf)
    {
        m_isosurfacePanel.addIsosurfaceListener(iso_surf);
    }

    /**
     * Slab maxima are the last valid index per axis, so a mesh with DimI = 10 gives an X slab
     * range ending at 9, while the filtering panel receives the full counts 0..DimI. The data
     * range is narrowed to float for both the filtering and isosurface panels.
     */
    public void meshChanged(PillarMesh<PillarGrid> mesh) {
        m_slabPanel.xSlab.updateSlabMax(mesh.getDimI()-1);
        m_slabPanel.ySlab.updateSlabMax(mesh.getDimJ()-1);
        m_slabPanel.zSlab.updateSlabMax(mesh.getDimK()-1);

        m_slabPanel.xSlab.setSlabOriginalValues(mesh.getDimI()-1);
        m_slabPanel.ySlab.setSlabOriginalValues(mesh.getDimJ()-1);
        m_slabPanel.zSlab.setSlabOriginalValues(mesh.getDimK()-1);

        m_roiPanel.updateROI(0, mesh.getDimI(), 0, mesh.getDimJ(), 0, mesh.getDimK());
        m_roiPanel.updateDataRange((float)mesh.getDataSet().getMin(), (float)mesh.getDataSet().getMax());
        m_isosurfacePanel.updateDataRange((float)mesh.getDataSet().getMin(), (float)mesh.getDataSet().getMax());

        m_geomSlicePanel.update();

        m_infoPanel.meshChanged(mesh);
        m_meshPanel.updateComboBox();
    }

    /**
     * Same refresh as meshChanged except that slab original values, the info panel and the
     * mesh-type combo box are left untouched.
     */
    public void propertyChanged(PillarMesh<PillarGrid> mesh) {
        m_slabPanel.xSlab.updateSlabMax(mesh.getDimI() - 1);
        m_slabPanel.ySlab.updateSlabMax(mesh.getDimJ() - 1);
        m_slabPanel.zSlab.updateSlabMax(mesh.getDimK() - 1);

        m_roiPanel.updateROI(0, mesh.getDimI(), 0, mesh.getDimJ(), 0, mesh.getDimK());
        m_roiPanel.updateDataRange((float)mesh.getDataSet().getMin(), (float)mesh.getDataSet().getMax());
        m_isosurfacePanel.updateDataRange((float)mesh.getDataSet().getMin(), (float)mesh.getDataSet().getMax());

        m_geomSlicePanel.update();
    }

    private void buildFrame()
    {
        setBounds(50, 50, 800, 500);
        setTitle("Eclipse MeshViz Example");
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        m_contentPane = new JPanel();
        m_contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
        m_contentPane.setLayout(new BorderLayout(0, 0));
        setContentPane(m_contentPane);

        JSplitPane splitPane = new JSplitPane();
        // Gives the left tree 25% of any extra width when the split pane is resized; the parameter
        // side gets the rest.
        splitPane.setResizeWeight(0.25);
        m_contentPane.add(splitPane, BorderLayout.CENTER);

        JScrollPane scrollPane_1 = new JScrollPane();
        splitPane.setRightComponent(scrollPane_1);

        // The selected settings panel is placed in BorderLayout.NORTH of this panel, so it keeps
        // its preferred height inside the scroll pane instead of stretching.
        m_paramPanel = new JPanel(new BorderLayout());
        scrollPane_1.setViewportView(m_paramPanel);

        JScrollPane scrollPane = new JScrollPane();
        splitPane.setLeftComponent(scrollPane);

        scrollPane.setViewportView(makeTree());

        JPanel panel_2 = new JPanel();
        m_contentPane.add(panel_2, BorderLayout.SOUTH);
        panel_2.setLayout(new BorderLayout(0, 0));

        JPanel panel_1 = new JPanel(new BorderLayout());
        panel_1.setBorder(new TitledBorder(null, "Resolution", TitledBorder.LEADING, TitledBorder.TOP, null, null));
        // m_downsamplingPanel must already exist here, which the constructor's call order ensures.
        panel_1.add(m_downsamplingPanel, BorderLayout.CENTER);

        panel_2.add(panel_1, BorderLayout.NORTH);
    }

    private JTree makeTree()
    {
        // The mesh-type node is left out of the tree when its panel is null.
        final DefaultMutableTreeNode nodeMesh = (m_meshPanel != null ? new DefaultMutableTreeNode(m_meshPanel) : null);
        final DefaultMutableTreeNode nodeGeom = new DefaultMutableTreeNode(m_geomPanel);
        final DefaultMutableTreeNode nodeFullMesh = new DefaultMutableTreeNode(m_fullMeshPanel);
        final DefaultMutableTreeNode nodeHull = new DefaultMutableTreeNode(m_hullPanel);
        final DefaultMutableTreeNode nodeSlab = new DefaultMutableTreeNode(m_slabPanel);
        final DefaultMutableTreeNode nodeGeomSlice = new DefaultMutableTreeNode(m_geomSlicePanel);
        final DefaultMutableTreeNode nodeIsosurface = new DefaultMutableTreeNode(m_isosurfacePanel);

        // The geometry node groups the five geometry-related panels as its children.
        nodeGeom.add(nodeFullMesh);
        nodeGeom.add(nodeHull);
        nodeGeom.add(nodeSlab);
        nodeGeom.add(nodeGeomSlice);
        nodeGeom.add(nodeIsosurface);

        final DefaultMutableTreeNode nodeFiltering = new DefaultMutableTreeNode(m_roiPanel);
        final DefaultMutableTreeNode nodeAnim = new DefaultMutableTreeNode(m_animationPanel);
        final DefaultMutableTreeNode nodeDrawStyle = new DefaultMutableTreeNode(m_drawStylePanel);
        final DefaultMutableTreeNode nodeInfo = new DefaultMutableTreeNode(m_infoPanel);

        // The root holds no panel and is hidden by setRootVisible(false), so its children appear
        // as the top-level rows.
        final DefaultMutableTreeNode nodeSettings = new DefaultMutableTreeNode();
        if (nodeMesh != null)
            nodeSettings.add(nodeMesh);
        nodeSettings.add(nodeGeom);
        nodeSettings.add(nodeFiltering);
        nodeSettings.add(nodeAnim);
        nodeSettings.add(nodeDrawStyle);
        nodeSettings.add(nodeInfo);

        final JTree paramTree = new JTree(nodeSettings);
        paramTree.setShowsRootHandles(true);
        paramTree.setRootVisible(false);

        final DefaultTreeCellRenderer treecellrenderer = new DefaultTreeCellRenderer();
        treecellrenderer.setLeafIcon(null);
        treecellrenderer.setOpenIcon(null);
        treecellrenderer.setClosedIcon(null);
        paramTree.setCellRenderer(treecellrenderer);

        paramTree.addTreeSelectionListener(new TreeSelectionListener(){
            public void valueChanged(TreeSelectionEvent e)
            {
                // A node holding a JPanel swaps that panel into the parameter area. A node without
                // one that has children selects its first child instead, which fires this listener
                // again and shows that child's panel.
                final DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) e.getPath().getLastPathComponent();
                if (selectedNode.getUserObject() instanceof JPanel) {
                    m_paramPanel.removeAll();
                    m_paramPanel.add((JPanel) selectedNode.getUserObject(), BorderLayout.NORTH);
                } else if (selectedNode.isLeaf() == false) {
                    paramTree.setSelectionPath(new TreePath( ( (DefaultMutableTreeNode)selectedNode.getFirstChild()).getPath()));
                }
                // The parent is revalidated and repainted after removeAll/add so the swapped panel
                // is laid out and drawn.
                m_paramPanel.getParent().validate();
                m_paramPanel.getParent().repaint();
            }
        });

        // getRowCount is read on each pass, so rows revealed by expanding a parent are also
        // reached and expanded, opening nested levels such as the geometry children.
        for (int i = 0; i < paramTree.getRowCount(); i++){
            paramTree.expandRow(i);
        }

        // Selecting row 0 fires the selection listener, so the first row's panel (the mesh-type
        // panel when present) is shown when the window opens.
        paramTree.setSelectionRow(0);
        return paramTree;
    }

    private void buildSettingsPanels()
    {
        m_meshPanel = new MeshTypePanel();
        m_geomPanel = new GeometryPanel();
        m_fullMeshPanel = new FullMeshPanel();
        m_hullPanel = new HullPanel();
        m_isosurfacePanel = new IsosurfacePanel();
        m_geomSlicePanel = new GeometrySlicePanel();
        m_roiPanel = new FilteringPanel();
        m_downsamplingPanel = new DownsamplingPanel();
        m_animationPanel = new AnimationPanel();
        m_infoPanel = new InfoPanel();
        m_slabPanel = new SlabPanel();
        m_drawStylePanel = new DrawStylePanel();
    }
}
