package com.novell.application.zenworks.services.dsobject.policies;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * Extension of NDSPolicy which offers specialized access to SNMP trap target
 * policies
 */

public class SNMPTrapTargetPolicy extends NDSPolicy
{
    /**
     * Same attribute name as PolicyConst.A_ZENLOC_SNMP_TARGETS.
     */
    public static final String A_ZEN_SNMP_TARGETS = "zenlocSNMPTargets";

    public String[] m_netAddresses = null;

    public SNMPTrapTargetPolicy(ObjectEntry policyContainer, String className,
            String name, long version) throws SPIException
    {
        super(policyContainer, className, name, version);
        m_netAddresses = null;
    }

    /**
     * Reads the SNMP configuration from the directory.
     * 
     */
    public void readSNMPConfiguration()
    {
        // Replaces any cached addresses, so calling this directly refreshes the value that
        // getNetAddresses returns.
        m_netAddresses = ReadNetAddresses(A_ZEN_SNMP_TARGETS);
    }

    /**
     * Reads a set of network addresses from specified attribute.
     */
    public String[] ReadNetAddresses(String attrName)
    {
        return getNetAddressStrings(attrName);
    }

    /**
     * Gets SNMP target net addresses where trap is sent to
     */
    public String[] getNetAddresses()
    {
        // Loaded on first use and kept afterwards. If the read yields null, it is repeated on each
        // call.
        if (m_netAddresses == null)
        {
            readSNMPConfiguration();
        }
        return m_netAddresses;
    }
}
