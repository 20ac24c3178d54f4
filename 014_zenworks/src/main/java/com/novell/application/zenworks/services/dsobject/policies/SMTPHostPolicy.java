/*
 * Reads the SMTP host of a policy object from its network address attribute and caches it. getHost
 * takes the first address string, strips a leading "IP: " and keeps the result in m_host for later
 * calls.
 */
package com.novell.application.zenworks.services.dsobject.policies;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * Extension of NDSPolicy which offers specialized access to SMTP host policies
 */

public class SMTPHostPolicy extends NDSPolicy
{
    protected String m_host = null;

    public SMTPHostPolicy(ObjectEntry parent, String className, String name,
            long flags) throws SPIException
    {
        super(parent, className, name, flags);
    }

    /**
     * Get host string
     */
    public String getHost()
    {
        // If the object has no address, m_host stays null, so every call reads the attribute
        // again.
        if (m_host == null)
        {
            String[] addresses = getNetAddressStrings(PolicyConst.A_NETWORK_ADDRESS);
            if (addresses.length > 0)
            {
                m_host = addresses[0];
                if (m_host.startsWith("IP: "))
                {
                    m_host = m_host.substring(4);
                }
            }
        }
        return m_host;
    }
}
