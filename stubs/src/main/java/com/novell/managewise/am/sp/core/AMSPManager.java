// Stand-in for com.novell.managewise.am.sp.core.AMSPManager, the alarm manager's service-provider manager (no
// file of the project holds its package). startForADomain sets up a domain's chain (inbound provider, then
// outbound provider) in this process and keeps it by domain name, where the alarm client (am.api.AMServer)
// finds it; stop removes it.
package com.novell.managewise.am.sp.core;

import com.novell.managewise.am.base.AMException;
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

    private AMSPManager(String domainName)
    {
        this.domainName = domainName;
        outbound = new AMSP("outbound", null);
        inbound = new AMSP("inbound", outbound);
    }

    public static synchronized ManageableService startForADomain(String domainName, String domainAgentHost,
        String propDirectory, ServiceStatusChangeListener listener) throws AMException
    {
        if (domainName == null)
        {
            throw new AMException("No domain name");
        }
        AMSPManager manager = new AMSPManager(domainName);
        byDomain.put(domainName, manager);
        current = manager;
        return manager;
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
