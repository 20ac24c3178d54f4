/*
 * Gives lazy access to the license file location stored on a ZFS license policy object.
 * getLicenseLocation reads the attribute named by A_ZFS_LICENSE_LOC on the first call and caches
 * the string in m_licenseLoc. A null result is read again on the next call.
 */
package com.novell.application.zenworks.services.dsobject.policies;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * Extension of NDSPolicy which offers specialized access to ZFS license
 * policies
 */

public class ZFSLicensePolicy extends NDSPolicy
{
    protected String A_ZFS_LICENSE_LOC = "zenzfsZFSLicense";

    protected String m_licenseLoc = null;

    public ZFSLicensePolicy(ObjectEntry parent, String className, String name,
            long flags) throws SPIException
    {
        super(parent, className, name, flags);
    }

    /**
     * Get license file location
     */
    public String getLicenseLocation()
    {
        if (m_licenseLoc == null)
        {
            m_licenseLoc = getStringAttribute(A_ZFS_LICENSE_LOC);
        }
        return m_licenseLoc;
    }
}
