/*
 * Adds a menu action that asks the service behind the selected object to rescan. initData labels
 * the item from the bundle and wraps the entry in a ServiceObject. execute later uses that
 * object's host info to build and start a ScanRequestWorker.
 */
package com.novell.application.zfh.admin.snapins.service;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.zfh.admin.snapins.shared.AbstractActionsMenuSnapin;
import com.novell.application.zfh.util.ServiceObject;

/**
 * ServiceScanNowMenuSnapin.java
 * 
 */
public final class ServiceScanNowMenuSnapin extends AbstractActionsMenuSnapin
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
        // The three strings become the menu label, name and description.
        setData(service.getString("SCANNOW_MENU_SNAPIN_LABEL"), service.getString("SCANNOW_MENU_SNAPIN_NAME"), service
                .getString("SCANNOW_MENU_SNAPIN_DESCRIPTION"));

        m_service = new ServiceObject(m_oe);

        // A constructor call never yields null, so this returns true unless the ServiceObject
        // constructor throws.
        return (m_service == null ? false : true);
    }

    /**
     * @see com.novell.application.zfh.admin.snapins.shared.AbstractActionsMenuSnapin#execute()
     */
    protected void execute()
    {
        ScanRequestWorker worker;
        try
        {
            // The host info is fetched and the worker built only when the action runs, not during
            // initData.
            worker = new ScanRequestWorker(m_service.getServerHostInfo(), null, null);
            worker.start();
        }
        catch (SPIException Ex)
        {
            // If getting the host info fails, the error is only printed and no worker is started,
            // so the user sees no message.
            Ex.printStackTrace();
        }
    }
}
