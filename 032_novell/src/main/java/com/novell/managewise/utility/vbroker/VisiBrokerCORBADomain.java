package com.novell.managewise.utility.vbroker;

import com.novell.managewise.utility.CORBADomain;
import com.novell.orb.service.naming.InvalidObject;
import com.novell.orb.service.naming.NamingServer;
import com.novell.orb.service.naming.NamingService;
import com.novell.orb.service.naming.NamingServiceException;
import com.novell.orb.service.naming.NotFound;
import com.novell.utility.trace.Tracer;
import com.visigenic.vbroker.interceptor.ImplEventHandler;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.omg.CORBA.BOA;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;

/**
 * The CORBA domain of one site: one ORB for the process, and the site's naming service
 * (com.novell.orb.service.naming.NamingServer on the domain's host, default port) where services are
 * registered and looked up under their service type and name ("type/name").
 */
public class VisiBrokerCORBADomain extends CORBADomain
{
    private static Tracer tracer = Tracer.getTracer("VisiBrokerCORBADomain",
        "VisiBrokerCORBADomain",
        Tracer.BACKGROUND);

    private static ORB orb;

    private String domainName;
    private String hostNameOrAddr;
    private NamingService namingService;

    // registered object -> the name it is bound under; kept by identity, as the ORB's equals does not
    // find a servant equal to itself
    private Map registeredNames = Collections.synchronizedMap(new IdentityHashMap(11));
    // object -> its event handler
    private Hashtable eventHandlers = new Hashtable(11);
    // the servants made ready with activateObject, by identity: a reference to one of them passed back by a
    // client is localized to it
    private static Map activated = Collections.synchronizedMap(new IdentityHashMap(11));

    public VisiBrokerCORBADomain(String domainName, String hostNameOrAddr)
    {
        this.domainName = domainName;
        this.hostNameOrAddr = hostNameOrAddr;
    }

    private static synchronized ORB orb()
    {
        if (orb == null)
        {
            orb = ORB.init(new String[0], new Properties());
        }
        return orb;
    }

    /**
     * The naming service of the domain's host, connected on first use; a naming service that cannot
     * be reached is tried again on the next call.
     */
    private synchronized NamingService namingService(String serviceName)
    {
        if (namingService == null)
        {
            try
            {
                namingService = new NamingService(orb(),
                    InetAddress.getByName(hostNameOrAddr),
                    NamingServer.DEFAULT_SERVER_SOCKET_PORT);
            }
            catch (UnknownHostException e)
            {
                throw new CommunicationProblemException(serviceName, e);
            }
            catch (NamingServiceException e)
            {
                throw new CommunicationProblemException(serviceName, e);
            }
        }
        return namingService;
    }

    private static String boundName(String serviceType, String serviceName)
    {
        return serviceType + "/" + serviceName;
    }

    public String getDomainName()
    {
        return domainName;
    }

    public String getHostNameOrAddr()
    {
        return hostNameOrAddr;
    }

    public void registerService(String serviceType, String serviceName,
                                org.omg.CORBA.Object object)
    {
        String name = boundName(serviceType, serviceName);
        // a servant gets its reference when it is connected to the ORB
        connect(object);
        try
        {
            namingService(serviceName).rebind(name, object);
        }
        catch (InvalidObject e)
        {
            throw new CORBADomainException("Cannot register " + name, e);
        }
        catch (NamingServiceException e)
        {
            throw new CommunicationProblemException(serviceName, e);
        }
        catch (SystemException e)
        {
            throw new CommunicationProblemException(serviceName, e);
        }
        registeredNames.put(object, name);
        tracer.out(Tracer.VERBOSE, "registered " + name + " at " + hostNameOrAddr);
    }

    public void deregisterService(org.omg.CORBA.Object obj)
    {
        String name = (String) registeredNames.remove(obj);
        if (name == null)
        {
            return;
        }
        try
        {
            namingService(name).unbind(name);
        }
        catch (NotFound e)
        {
            // already gone
        }
        catch (NamingServiceException e)
        {
            throw new CommunicationProblemException(name, e);
        }
        catch (SystemException e)
        {
            throw new CommunicationProblemException(name, e);
        }
    }

    public void activateObject(org.omg.CORBA.Object obj)
    {
        connect(obj);
        activated.put(obj, obj);
    }

    /**
     * Makes a servant ready on the ORB unless it already is (a registered servant was connected to
     * get its reference).
     */
    private static void connect(org.omg.CORBA.Object obj)
    {
        if (obj instanceof org.omg.CORBA.portable.ObjectImpl)
        {
            try
            {
                ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
                return;
            }
            catch (org.omg.CORBA.BAD_OPERATION notConnected)
            {
            }
        }
        orb().BOA_init().obj_is_ready(obj);
    }

    public void deactivateObject(org.omg.CORBA.Object obj)
    {
        obj = localizeObject(obj);
        activated.remove(obj);
        orb().disconnect(obj);
    }

    /**
     * A servant of this process is its own local object; a reference to a servant made ready with
     * activateObject (one a client passes back) is that servant.
     */
    public org.omg.CORBA.Object localizeObject(org.omg.CORBA.Object obj)
    {
        synchronized (activated)
        {
            if (activated.containsKey(obj))
            {
                return obj;
            }
            for (Iterator i = activated.keySet().iterator(); i.hasNext();)
            {
                org.omg.CORBA.Object servant = (org.omg.CORBA.Object) i.next();
                if (servant._is_equivalent(obj))
                {
                    return servant;
                }
            }
        }
        return obj;
    }

    public void registerEventHandler(org.omg.CORBA.Object objref,
                                     ImplEventHandler eventHandler)
    {
        eventHandlers.put(objref, eventHandler);
    }

    public void deregisterEventHandler(org.omg.CORBA.Object objref,
                                       ImplEventHandler eventHandler)
    {
        if (eventHandlers.get(objref) == eventHandler)
        {
            eventHandlers.remove(objref);
        }
    }

    public org.omg.CORBA.Object getServiceReference(String serviceType,
                                                    String serviceName)
    {
        String name = boundName(serviceType, serviceName);
        try
        {
            return namingService(serviceName).resolve(name);
        }
        catch (NotFound e)
        {
            throw new ServiceNotFoundException(serviceName, e);
        }
        catch (ServiceNotFoundException e)
        {
            throw e;
        }
        catch (SystemException e)
        {
            throw new CommunicationProblemException(serviceName, e);
        }
    }

    /**
     * The naming service holds one object per type and name, so the discriminator (the host a
     * service of that name runs on) finds the same object.
     */
    public org.omg.CORBA.Object getServiceReference(String serviceType,
                                                    String serviceName, String serviceKindDiscriminator)
    {
        return getServiceReference(serviceType, serviceName);
    }

    public void releaseServiceReference(org.omg.CORBA.Object obj)
    {
        obj._release();
    }

    public boolean isServiceRegistered(String serviceType, String serviceName)
    {
        try
        {
            getServiceReference(serviceType, serviceName);
            return true;
        }
        catch (ServiceNotFoundException e)
        {
            return false;
        }
    }

    public boolean isServiceRegistered(String serviceType, String serviceName,
                                       String serviceKindDiscriminator)
    {
        return isServiceRegistered(serviceType, serviceName);
    }

    /**
     * Serves requests until the ORB is shut down.
     */
    public void waitForShutdown()
    {
        orb().run();
    }

    public ORB getORB(String id, String interfaceDescriptor)
    {
        return orb();
    }

    public BOA getBOA(String id, String interfaceDescriptor)
    {
        return orb().BOA_init();
    }
}
