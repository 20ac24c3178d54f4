/*
 * Adds a menu action that asks the service behind the selected object to update its groups at
 * once. initData labels the item from the bundle and wraps the entry in a ServiceObject. execute
 * builds the same kind of ScanRequestWorker as the scan action, but switches it to a group update
 * before starting it.
 */
package com.novell.application.zfh.admin.snapins.service;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.zfh.admin.snapins.shared.AbstractActionsMenuSnapin;
import com.novell.application.zfh.util.ServiceObject;

/**
 * ServiceUpdateGroupsMenuSnapin.java
 * 
 */
public final class ServiceUpdateGroupsMenuSnapin extends AbstractActionsMenuSnapin
{
    // ///////////////////////////////////////////////////////////////////////
    // Instance Variables
    // ///////////////////////////////////////////////////////////////////////
    private ServiceObject m_service = null;

    // ///////////////////////////////////////////////////////////////////////
    // Protected Methods
    // ///////////////////////////////////////////////////////////////////////
    /**
     * @see com.novell.application.zfh.admin.snapins.shared.AbstractActionsMenuSnapin#initData()
     */
    protected boolean initData()
    {
        // The label, name and description come from the UPDATE_GROUPS_MENU_SNAPIN_* keys.
        setData(service.getString("UPDATE_GROUPS_MENU_SNAPIN_LABEL") ,
                service.getString("UPDATE_GROUPS_MENU_SNAPIN_NAME"),
                service.getString("UPDATE_GROUPS_MENU_SNAPIN_DESCRIPTION"));

        m_service = new ServiceObject(m_oe);

        // A new object is never null, so the result is true unless the constructor throws.
        return (m_service == null ? false : true);
    }

    /**
     * @see com.novell.application.zfh.admin.snapins.shared.AbstractActionsMenuSnapin#execute()
     */
    protected void execute()
    {
        try
        {
            ScanRequestWorker worker = new ScanRequestWorker(m_service.getServerHostInfo(), null, null);
            // This call must come before start so the worker is already set up for a group update
            // when it begins.
            worker.initializeGroupUpdate(null);
            worker.start();
        }
        catch (SPIException Ex)
        {
            // An SPIException from the host-info lookup or the worker setup is only printed, and
            // nothing is started.
            Ex.printStackTrace();
        }
    }
}
