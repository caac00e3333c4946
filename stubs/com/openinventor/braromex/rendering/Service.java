// Stand-in for the remote rendering service: a TCP server of render areas.
package com.openinventor.braromex.rendering;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.List;

public class Service
{
    private static final Service s_instance = new Service();

    private final List<ServiceListener> m_listeners = new ArrayList<>();
    private final List<RenderArea> m_renderAreas = new ArrayList<>();
    private ServerSocketChannel m_server;

    public static Service instance()
    {
        return s_instance;
    }

    public void addListener(ServiceListener listener)
    {
        m_listeners.add(listener);
    }

    public boolean open(ServiceSettings settings)
    {
        try
        {
            m_server = ServerSocketChannel.open();
            m_server.bind(new InetSocketAddress(settings.m_ip, settings.m_port)).configureBlocking(false);
            return true;
        }
        catch (IOException ex)
        {
            System.out.println("The service cannot open: " + ex);
            close();
            return false;
        }
    }

    public void dispatch()
    {
        try
        {
            SocketChannel frontend = m_server.accept();
            if (frontend != null)
            {
                RenderArea renderArea = new RenderArea(frontend.socket());
                m_renderAreas.add(renderArea);
                for (ServiceListener listener : m_listeners)
                    listener.onInstantiatedRenderArea(renderArea);
            }
        }
        catch (IOException ex)
        {
            System.out.println("The service: " + ex);
        }
        m_renderAreas.removeIf(renderArea -> !renderArea.receive());
    }

    public void close()
    {
        try
        {
            m_renderAreas.forEach(renderArea -> renderArea.m_messages.close());
            m_server.close();
        }
        catch (IOException ex)
        {
            System.out.println("The service: " + ex);
        }
    }
}
