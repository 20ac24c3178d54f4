package com.novell.managewise.discovery.common;

import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.trace.Tracer;

import java.util.Vector;

/**
 * A discovery client's connection to its server (the consolidator's "Consolidator" or an agent's
 * connection name), a CORBA service registered under that name in the CORBA domain of the server's
 * host. The driver looks the server up until it is found or the timeout (milliseconds) has passed,
 * then sends the objects pushed into its queue one after another, in order, each as one call of
 * the server's push operation with the object's bytes. A failed call ends the connection and tells
 * the error handler.
 */
public class ClientDriver
{
    static final String SERVICE_TYPE = "IDL:com/novell/managewise/discovery/common/Server:1.0";

    private CorbaErrorHandler m_handler;
    private String m_name;
    private long m_timeout;
    private String m_address;
    private CORBADomain m_domain;
    private org.omg.CORBA.Object m_server;
    private Vector m_queue = new Vector();
    private volatile boolean m_initialized;
    private volatile boolean m_timedOut;
    private boolean m_orbInitialized;
    private static Tracer tracer = Tracer.getTracer("Discovery", "CommonFile", Tracer.BACKGROUND);
    private static CommonInter Inter = new CommonInter("com.novell.managewise.discovery.common.resource.CommonFile");

    public ClientDriver(CorbaErrorHandler handler, String name, long timeout, String address)
    {
        m_handler = handler;
        m_name = name;
        m_timeout = timeout;
        m_address = address;
        try
        {
            m_domain = CORBADomain.getInstanceForNamingServiceHost(address);
            m_orbInitialized = m_domain != null;
        }
        catch (RuntimeException e)
        {
            tracer.out(Tracer.DEBUG1, Inter.InterString("CDErr0"), e);
            m_orbInitialized = false;
        }
        if (m_orbInitialized)
            new Thread("discovery.ClientDriver " + name)
            {
                public void run()
                {
                    connectAndSend();
                }
            }.start();
    }

    public boolean getclientOrbInitialized()
    {
        return m_orbInitialized;
    }

    public boolean getClientisInitialized()
    {
        return m_initialized;
    }

    public boolean isTimmedOut()
    {
        return m_timedOut;
    }

    public void PushObjectIntoClientQueue(PassedObject object)
    {
        synchronized (m_queue)
        {
            m_queue.addElement(object);
            m_queue.notify();
        }
    }

    private void connectAndSend()
    {
        long end = System.currentTimeMillis() + m_timeout;
        tracer.out(Tracer.DEBUG4, Inter.InterString("CD0") + m_name + " (" + m_address + ")");
        while (m_server == null)
        {
            try
            {
                m_server = m_domain.getServiceReference(SERVICE_TYPE, m_name);
            }
            catch (RuntimeException e)
            {
                if (System.currentTimeMillis() >= end || end < 0)
                {
                    m_timedOut = true;
                    return;
                }
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException ie)
                {
                    m_timedOut = true;
                    return;
                }
            }
        }
        m_initialized = true;
        tracer.out(Tracer.DEBUG4, Inter.InterString("CD1") + m_name);
        while (true)
        {
            PassedObject object;
            synchronized (m_queue)
            {
                while (m_queue.isEmpty())
                {
                    try
                    {
                        m_queue.wait();
                    }
                    catch (InterruptedException e)
                    {
                        return;
                    }
                }
                object = (PassedObject) m_queue.elementAt(0);
                m_queue.removeElementAt(0);
            }
            if (object == null)
                continue;
            try
            {
                org.omg.CORBA.Request request = m_server._request("push");
                org.omg.CORBA.Any data = request.add_in_arg();
                org.omg.CORBA.OctetSeqHelper.insert(data, object.getData());
                request.invoke();
            }
            catch (RuntimeException e)
            {
                tracer.out(Tracer.DEBUG1, Inter.InterString("CDErr1") + m_name, e);
                m_initialized = false;
                if (m_handler != null)
                    m_handler.CorbaConnectionLost();
                return;
            }
        }
    }
}
