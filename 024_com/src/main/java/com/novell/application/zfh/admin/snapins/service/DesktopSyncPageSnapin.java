package com.novell.application.zfh.admin.snapins.service;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;
import com.novell.application.zfh.util.AppVersion;
import com.novell.application.zfh.util.ServiceObject;

/**
 * This class implements a tabbed page property page snapin for a 
 * ZENworks Desktop Sync service object.
 */
public final class DesktopSyncPageSnapin extends AbstractProductPageSnapin
{
    public DesktopSyncPageSnapin()
    {
    tabName = service.getString("DESKTOP_SYNC_TAB_NAME");
	menuName = service.getString("DESKTOP_SYNC_TAB_NAME");
	snapin_name = "";                            
	snapin_description = "";                     
    }

    /**
     * This method is called by ConsoleOne when initializing
     * the snapin.  We need to do some work before initializing
     * the panel.
     *
     * @param info The initialization info passed in by ConsoleOne
     * @return True if the initialization succeeded
     */
    public boolean initSnapin(InitSnapinInfo info)
    {
	boolean result = false;

	// The version check and panel creation run only when the base snapin initialised.
	if (super.initSnapin(info))
	{
	    ServiceObject srcSO = new ServiceObject(nsObj);

	    // Make sure that the app version associated with this object represents at least 
	    // version 6.5.
	    try
	    {
		// A version below the threshold leaves result false, and so does an exception while
		// reading or parsing it; either way no panel is built.
		AppVersion appVer = new AppVersion(srcSO.getServiceVersion());
		if (appVer.isAtLeast(AppVersion.APP_VERSION_6500))
		    result = true;
	    }
	    catch (Exception e)
	    {
		e.printStackTrace();
	    }
	    // This panel is built with 4 where the Access Point page passes 5.
	    if (result)
	    	thePanel = new ProxyPage(this.info, this, nsObj, 4);
	}

	return result;
    }

    /**
     * Get the help for this property page snapin.
     */
    public void	showHelp()
    {
	shell.launchHelp("novellzfh", "servobjdesktopsync", m_parentWindow);
    }
}
