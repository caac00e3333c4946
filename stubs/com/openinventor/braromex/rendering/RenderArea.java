// Stand-in for the remote render area, its own scene and touch manager.
package com.openinventor.braromex.rendering;

import java.awt.Dimension;
import java.io.IOException;
import java.io.PrintStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.Scanner;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.openinventor.inventor.actions.SoGLRenderAction;
import com.openinventor.inventor.nodes.SoNode;

public class RenderArea
{
    final PrintStream m_messages;
    private final List<RenderAreaListener> m_listeners = new ArrayList<>();
    private final Queue<Dimension> m_sizes = new ConcurrentLinkedQueue<>();
    private volatile boolean m_open = true;
    private SoNode m_sceneGraph;
    private Dimension m_viewport = new Dimension(1, 1);

    RenderArea(Socket frontend) throws IOException
    {
        m_messages = new PrintStream(frontend.getOutputStream(), true);
        Scanner sizes = new Scanner(frontend.getInputStream());
        new Thread(() ->
        {
            try (sizes)
            {
                while (true)
                    m_sizes.add(new Dimension(sizes.nextInt(), sizes.nextInt()));
            }
            catch (RuntimeException ex)
            {
                m_open = false;
            }
        }).start();
    }

    public void addListener(RenderAreaListener listener)
    {
        m_listeners.add(listener);
    }

    /**
     * This stub returns the render area itself rather than a separate touch manager object.
     */
    public RenderArea getTouchManager()
    {
        return this;
    }

    /**
     * An empty body in this stub, whereas the real touch manager registers its default gesture
     * recognizers here.
     */
    public void addDefaultRecognizers()
    {
    }

    public RenderArea getSceneManager()
    {
        return this;
    }

    public void setSceneGraph(SoNode sceneGraph)
    {
        m_sceneGraph = sceneGraph;
    }

    public Dimension getViewportRegion()
    {
        return m_viewport;
    }

    public void sendMessage(String message)
    {
        m_messages.println(message);
    }

    boolean receive()
    {
        for (Dimension size; (size = m_sizes.poll()) != null;)
        {
            SoGLRenderAction action = new SoGLRenderAction();
            action.viewport = m_viewport = size;
            action.apply(m_sceneGraph);
            for (RenderAreaListener listener : m_listeners)
                listener.onFrameRendered(this);
        }
        return m_open;
    }
}
