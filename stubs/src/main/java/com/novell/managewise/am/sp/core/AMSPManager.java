// Stand-in for com.novell.managewise.am.sp.core.AMSPManager, the alarm manager's service-provider manager (no
// file of the project holds its package). startForADomain sets up a domain's chain (inbound provider, the
// archiving provider, then outbound provider) in this process, keeps it by domain name and registers its remote
// face (AMSPServer) in the domain's naming service when the domain has one; the alarm client (am.api.AMServer)
// finds the chain by domain name in this process, else through the domain's naming service; stop removes it.
package com.novell.managewise.am.sp.core;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.db.util.HostUtils;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;

import java.util.Hashtable;

public class AMSPManager implements ManageableService
{
    private static final Hashtable byDomain = new Hashtable();
    private static AMSPManager current;

    private final String domainName;
    private final AMSP inbound;
    private final AMSP outbound;
    private CORBADomain corbaDomain;
    private AMSPServer server;

    private AMSPManager(String domainName, String domainAgentHost)
    {
        this.domainName = domainName;
        outbound = new AMSP("outbound", null);
        inbound = new AMSP("inbound", new ArchivingSP(domainName, domainAgentHost, outbound));
    }

    /** The providers of a domain whose manager runs in another process. */
    private AMSPManager(String domainName, AMSP remote)
    {
        this.domainName = domainName;
        outbound = remote;
        inbound = remote;
    }

    public static synchronized ManageableService startForADomain(String domainName, String domainAgentHost,
        String propDirectory, ServiceStatusChangeListener listener) throws AMException
    {
        if (domainName == null)
        {
            throw new AMException("No domain name");
        }
        AMSPManager manager = new AMSPManager(domainName, domainAgentHost);
        byDomain.put(domainName, manager);
        current = manager;
        try
        {
            CORBADomain domain = CORBADomain.getInstanceForNamingServiceHost(domainName, domainAgentHost);
            AMSPServer server = new AMSPServer(manager);
            domain.registerService(AMSPServer.ID, HostUtils.createRemoteObjectName(domainName, "AMSPServer"), server);
            manager.corbaDomain = domain;
            manager.server = server;
        }
        catch (RuntimeException e)
        {
            System.err.println("AMSPManager: the providers of " + domainName + " serve this process only: " + e);
        }
        return manager;
    }

    /**
     * The manager of the domain: the one started in this process, else the one the domain's naming
     * service (on the domain agent host) knows; null when there is none.
     */
    public static synchronized AMSPManager getForADomain(String domainName, String domainAgentHost)
    {
        AMSPManager manager = getForADomain(domainName);
        if (manager != null || domainName == null)
        {
            return manager;
        }
        try
        {
            CORBADomain domain = CORBADomain.getInstanceForNamingServiceHost(domainName, domainAgentHost);
            org.omg.CORBA.Object reference = domain.getServiceReference(AMSPServer.ID,
                HostUtils.createRemoteObjectName(domainName, "AMSPServer"));
            return reference == null ? null : new AMSPManager(domainName, new RemoteAMSP("remote", reference, domain));
        }
        catch (RuntimeException e)
        {
            return null;
        }
    }

    /** The manager started in this process for the domain, or null. */
    public static synchronized AMSPManager getForADomain(String domainName)
    {
        return domainName == null ? null : (AMSPManager) byDomain.get(domainName);
    }

    public static synchronized AMSP getInboundSP()
    {
        return current == null ? null : current.inbound;
    }

    public static synchronized AMSP getOutboundSP()
    {
        return current == null ? null : current.outbound;
    }

    public AMSP getInbound()
    {
        return inbound;
    }

    public AMSP getOutbound()
    {
        return outbound;
    }

    public void stop(ServiceStatusChangeListener s)
    {
        synchronized (AMSPManager.class)
        {
            if (server != null)
            {
                corbaDomain.deregisterService(server);
                server = null;
            }
            byDomain.remove(domainName);
            if (current == this)
            {
                current = null;
            }
        }
    }

    public void pause(ServiceStatusChangeListener s)
    {
    }

    public void resume(ServiceStatusChangeListener s)
    {
    }
}
