package com.novell.application.zfh.admin.snapins.service;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;
import com.novell.application.zfh.util.AppVersion;
import com.novell.application.zfh.util.ServiceObject;

/**
 * This class implements a tabbed page property page snapin for a 
 * ZENworks Access Point service object.
 *
 */
public final class AccessPointPageSnapin extends AbstractProductPageSnapin
{




    public AccessPointPageSnapin()
    {
	tabName = service.getString("ACCESS_POINT_TAB_NAME");
	menuName = service.getString("ACCESS_POINT_TAB_NAME");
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

	// The panel is only created when the base snapin initialised and the service version passes
	// the check below.
	if (super.initSnapin(info))
	{
	    ServiceObject srcSO = new ServiceObject(nsObj);

	    // Make sure that the app version associated with this object represents at least 
	    // version 6.5.
	    try
	    {
		// If reading or parsing the version throws, result stays false, so the page is not shown
		// for that object.
		AppVersion appVer = new AppVersion(srcSO.getServiceVersion());
		if (appVer.isAtLeast(AppVersion.APP_VERSION_6500)) {
		    result = true;
		} else {
		    result = false;
		}
	    }
	    catch (Exception e)
	    {
		e.printStackTrace();
	    }
	    // With no panel created, initSnapin returns false and the tab is left out.
	    if (result)
	       thePanel = new ProxyPage(this.info, this, nsObj, 5);
	}

	return result;
    }

    /**
     * Get the help for this property page snapin.
     */
    public void	showHelp()
    {
	shell.launchHelp("novellzfh", "servobjaccesspoint", m_parentWindow);
    }
}
