package braromex.frontbacksync.frontbacksyncrenderingservice;

import com.openinventor.inventor.SbMatrix;
import com.openinventor.inventor.actions.SoAction;
import com.openinventor.inventor.actions.SoGLRenderAction;
import com.openinventor.inventor.elements.SoModelMatrixElement;
import com.openinventor.inventor.elements.SoProjectionMatrixElement;
import com.openinventor.inventor.elements.SoViewingMatrixElement;
import com.openinventor.inventor.misc.SoState;
import com.openinventor.inventor.nodes.SoAlgebraicCone;
import com.openinventor.inventor.nodes.SoAnnoText3;
import com.openinventor.inventor.nodes.SoAnnoText3Property;
import com.openinventor.inventor.nodes.SoAnnotation;
import com.openinventor.inventor.nodes.SoCallback;
import com.openinventor.inventor.nodes.SoFont;
import com.openinventor.inventor.nodes.SoMaterial;
import com.openinventor.inventor.nodes.SoTransform;
import com.openinventor.inventor.viewercomponents.nodes.SceneExaminer;
import com.openinventor.inventor.viewercomponents.nodes.SceneInteractor;
import com.openinventor.braromex.rendering.RenderArea;
import com.openinventor.braromex.rendering.Service;
import com.openinventor.braromex.rendering.ServiceListener;
import com.openinventor.braromex.rendering.ServiceSettings;

/**
 * This class is the implementation of the listener for the rendering service.
 * It provides the service callbacks which are invoked by the braromex framework.
 */
public class FrontBackSyncService extends ServiceListener {
    /**
     * The shutdown hook clears this to end the dispatch loop.
     */
    private static volatile boolean running = true;
    /**
     * This is captured when the class initialises, which happens on the thread that runs main.
     */
    private static final Thread mainThread = Thread.currentThread();

    public static void main(String[] args) {
        // Defaults for the listener port and ip.
        String ip = "127.0.0.1";
        int port = 8080;

        // Use the passed arguments and override ip and port.
        if (args.length == 2) {
            ip = args[0];
            port = Integer.parseInt(args[1]);
        }

        // Create settings object. You can configure additional parameters
        // of the rendering service by using this object.
        ServiceSettings settings = new ServiceSettings();
        settings.setIP(ip);
        settings.setPort(port);

        // Create an instance of this class to be used with the service
        // and add it to the list of service listeners.
        Service.instance().addListener(new FrontBackSyncService());

        // If the service fails to open, main returns with no loop and no hook.
        if (Service.instance().open(settings) == true)
        {
            Runtime.getRuntime().addShutdownHook(new Thread()
            {
                public void run()
                {
                    try
                    {
                        // The join makes the JVM wait until the loop exits and the finally block
                        // has closed the service.
                        running = false;
                        mainThread.join();
                    }
                    catch (InterruptedException ex) {}
                }
            });

            System.out.println("The SynchronizedFrontend Rendering Service is running. Press Ctrl + C to stop.");

            try
            {
                while(running)
                {
                    // The service does its work only through dispatch calls on this thread. The 1
                    // ms sleep keeps the loop from spinning a core.
                    Service.instance().dispatch();
                    Thread.sleep(1);
                }
            }
            catch(InterruptedException ex) {
            }
            finally
            {
                // This runs whether the loop ends through the flag or through an interrupt.
                Service.instance().close();
            }
        }
    }

    /**
     * This runs once per render area, and each one gets its own FrontBackSyncRenderArea and scene
     * graph.
     */
    @Override
    public void onInstantiatedRenderArea(RenderArea renderarea) {
        // Instantiate the custom RenderArea implementation of this service.
        FrontBackSyncRenderArea fbs = new FrontBackSyncRenderArea();

        renderarea.addListener(fbs);
        renderarea.getTouchManager().addDefaultRecognizers();

        // Create the scenegraph to display. The scenegraph will contain a scene examiner
        // to give you mouse navigation for the camera.

        // A scene examiner is the standard scenegraph to be used with the Open Inventor Visualizer,
        // since it derives and extends an SoSeparator.
        SceneExaminer sem = new SceneExaminer();

        // Use orbit navigation and an orthographic camera.
        sem.setNavigationMode(SceneExaminer.NavigationMode.ORBIT);
        // An orthographic camera is used; its projection becomes part of the matrix sent to the
        // frontend.
        sem.setCameraMode(SceneInteractor.CameraMode.ORTHOGRAPHIC);

        // Add a cone to the scene to be rendered.
        sem.addChild(new SoAlgebraicCone());

        // Add a transformation node on top of the SoAnnotation to place the
        // text in the correct location.
        SoTransform transform = new SoTransform();
        // This is added after the callback, so it moves only the text and never enters the
        // captured matrix.
        transform.translation.setValue(-0.5f,-1.3f,0.0f);

        // Render the annotation text as 2D raster text.
        SoAnnoText3Property textProperty = new SoAnnoText3Property();
        textProperty.renderPrintType.setValue(SoAnnoText3Property.RenderPrintTypes.RENDER2D_PRINT_RASTER);

        // A simple SoMaterial node to define the color of the text.
        SoMaterial material = new SoMaterial();
        material.diffuseColor.setValue(0.98f, 0.68f, 0.27f);

        SoCallback callback = new SoCallback();
        callback.setCallback(new SoCallback.CB(){
            @Override
            public void invoke(SoAction action) {
                // Each frame's render traversal updates the matrix. The product is model × viewing ×
                // projection, in Open Inventor's row-vector order.
                if(action instanceof SoGLRenderAction)
                {
                    SoState state = action.getState();
                    SbMatrix mvp = SoModelMatrixElement.get(state);
                    mvp.multRight(SoViewingMatrixElement.get(state));
                    mvp.multRight(SoProjectionMatrixElement.get(state));

                    //set matrix to be send to frontend
                    fbs.setM_mvp(mvp);
                }
            }
        });
        // Its position right after the cone means the captured model matrix is the cone's.
        sem.addChild(callback);

        // Font to be used by the SoAnnoText3.
        SoFont font = new SoFont();
        font.size.setValue(0.2f);
        font.name.setValue("Arial");

        // Text label containing your text.
        SoAnnoText3 text = new SoAnnoText3();
        // Each index is rendered as its own line, so this gives two lines.
        text.string.set1Value(0,"Cone drawn");
        text.string.set1Value(1,"on backend");

        // Annotation children are drawn after the rest of the scene, on top of the cone.
        SoAnnotation annotation = new SoAnnotation();

        // Add the nodes to your scene.
        sem.addChild(transform);
        sem.addChild(annotation);

        // Add properties to the Annotation node to set the rendering and color of the text.
        annotation.addChild(textProperty);
        annotation.addChild(material);

        // Add the font and your text to the annotation.
        annotation.addChild(font);
        annotation.addChild(text);

        // Set the scenegraph to be displayed.
        renderarea.getSceneManager().setSceneGraph(sem);

        // Let the scene examiner take care of the camera setup.
        sem.viewAll(renderarea.getSceneManager().getViewportRegion());
    }
}
