// Stand-in for the remote rendering service's settings.
package com.openinventor.braromex.rendering;

public class ServiceSettings
{
    String m_ip;
    int m_port;

    public void setIP(String ip)
    {
        m_ip = ip;
    }

    public void setPort(int port)
    {
        m_port = port;
    }
}
