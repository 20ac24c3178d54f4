package com.novell.managewise.pingconsole;

import com.novell.managewise.pingserver.Service;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The services a ping server pings (IP, IPX, the TCP services and the custom ones added), in the
 * order the server gave them, found by name. The server's placeholder for "no services" (a service
 * without a name) is not taken in.
 */
public class PingServiceList
{
    private Vector services = new Vector();

    public PingServiceList()
    {
    }

    public PingServiceList(Service[] list)
    {
        if (list == null)
            return;
        for (int i = 0; i < list.length; i++)
            if (list[i] != null && list[i].name != null && list[i].name.length() > 0)
                services.addElement(list[i]);
    }

    /** The service of that name, null when the list has none. */
    public Service getService(String name)
    {
        for (int i = 0; i < services.size(); i++) {
            Service service = (Service)services.elementAt(i);
            if (service.name.equals(name))
                return service;
        }
        return null;
    }

    public void addService(Service service)
    {
        services.addElement(service);
    }

    public Enumeration elements()
    {
        return services.elements();
    }
}
