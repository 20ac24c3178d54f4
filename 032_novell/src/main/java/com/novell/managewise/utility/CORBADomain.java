/*
 * Abstract front for a CORBA naming and object-activation domain, whose implementation comes from
 * a provider class loaded by name when this class is initialized. The static lookups and
 * forceCleanCache all delegate to that single provider. Instances expose service registration and
 * lookup, object activation, event-handler hooks and ORB and BOA access. The subscriber gets an
 * instance per naming-service host, activates itself through it and resolves or registers event
 * channels by service type and name.
 */
package com.novell.managewise.utility;

import com.visigenic.vbroker.interceptor.ImplEventHandler;

import org.omg.CORBA.BOA;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORB;

public abstract class CORBADomain
{
    private static CORBADomainProvider provider;

    /**
     * Runs once, when the class is initialized. If the provider cannot be loaded or created, the
     * CORBADomainException thrown here makes initialization fail, so every later use of
     * CORBADomain fails as well.
     */
    static
    {
        String providerClassName = "com.novell.managewise.utility.vbroker.VisiBrokerCORBADomainProvider";

        try
        {
            // Class.newInstance needs an accessible no-argument constructor on the provider class,
            // and the cast fails if that class does not implement CORBADomainProvider.
            provider = (CORBADomainProvider) Class.forName(providerClassName)
                    .newInstance();
        } catch (Exception e)
        {
            throw new CORBADomainException(
                    "Could not load CORBADomain provider: " + providerClassName,
                    e);
        }
    }

    /**
     * Extends the standard OBJECT_NOT_EXIST system exception, so handlers for that type also catch
     * it. The message joins the server name and t with "--", so t must not be null.
     */
    public static class ServiceNotFoundException extends OBJECT_NOT_EXIST
    {
        public ServiceNotFoundException(String serverName, Throwable t)
        {
            super(serverName + "--" + t.toString());
        }
    }

    public static class CommunicationProblemException
            extends LinkedRuntimeException
    {
        public CommunicationProblemException(String serverName, Throwable t)
        {
            super(serverName, t);
        }
    }

    public static class CORBADomainException extends LinkedRuntimeException
    {
        public CORBADomainException(String string, Throwable e)
        {
            super(string, e);
        }
    }

    protected CORBADomain()
    {
    }

    public static CORBADomain getInstanceForServerDefaultDomain()
    {
        return provider.getInstanceForServerDefaultDomain();
    }

    public static CORBADomain getInstanceForNamingServiceHost(
            String hostNameOrAddr, String orbName)
    {
        return provider.getInstanceForNamingServiceHost(hostNameOrAddr,
                orbName);
    }

    public static CORBADomain getInstanceForNamingServiceHost(
            String hostNameOrAddr)
    {
        return provider.getInstanceForNamingServiceHost(hostNameOrAddr);
    }

    /**
     * Uses nothing of this instance; it passes the key straight to the shared provider.
     */
    public boolean forceCleanCache(String hostNameOrAddr)
    {
        return provider.forceCleanCache(hostNameOrAddr);
    }

    public static CORBADomain getInstance(String hostNameOrAddr)
    {
        return provider.getInstance(hostNameOrAddr);
    }

    public abstract String getDomainName();

    public abstract String getHostNameOrAddr();

    /**
     * Associates an object reference with a service type and name that can be
     * used to look up the server.
     */
    public abstract void registerService(String serviceType,
                                         String serviceName, org.omg.CORBA.Object object);

    public abstract void deregisterService(org.omg.CORBA.Object obj);

    public abstract void activateObject(org.omg.CORBA.Object obj);

    public abstract void deactivateObject(org.omg.CORBA.Object obj);

    public abstract org.omg.CORBA.Object localizeObject(org.omg.CORBA.Object obj);

    public abstract void registerEventHandler(org.omg.CORBA.Object objref,
                                              ImplEventHandler eventHandler);

    public abstract void deregisterEventHandler(org.omg.CORBA.Object objref,
                                                ImplEventHandler eventHandler);

    /**
     * Obtains an object reference for the service of the given type and name.
     */
    public abstract org.omg.CORBA.Object getServiceReference(String serviceType,
                                                             String serviceName);

    public abstract org.omg.CORBA.Object getServiceReference(String serviceType,
                                                             String serviceName, String serviceKindDiscriminator);

    public abstract void releaseServiceReference(org.omg.CORBA.Object obj);

    public abstract boolean isServiceRegistered(String serviceType,
                                                String serviceName);

    public abstract boolean isServiceRegistered(String serviceType,
                                                String serviceName, String serviceKindDiscriminator);

    public abstract void waitForShutdown();

    public abstract ORB getORB(String id, String interfaceDescriptor);

    /**
     * The subscriber passes the push consumer repository id and the listener's string form, and it
     * uses the BOA returned to create event channels.
     */
    public abstract BOA getBOA(String id, String interfaceDescriptor);
}
