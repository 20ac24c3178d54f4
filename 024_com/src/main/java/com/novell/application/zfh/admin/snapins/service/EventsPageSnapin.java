package com.novell.application.zfh.admin.snapins.service;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;

/**
 * This class implements a paged property page snapin for a 
 * ZENworks service object.  This page class provides
 * controls to view the purge old events setting and the events
 * themselves.
 *
 */
public final class EventsPageSnapin extends AbstractProductPageSnapin
{

    public EventsPageSnapin()
    {
        tabName = service.getString("EVENTS_TAB_NAME");
		menuName = service.getString("EVENTS_TAB_NAME");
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

	if (super.initSnapin(info))
	{
        // Unlike the Access Point and Desktop Sync pages, this one has no version check and is
        // shown whenever the base snapin initialises.
        result = true;
        thePanel = new EventsPage(this.info, this, nsObj);
    }

	return result;
    }

    /**
     * Get the help for this property page snapin.
     */
    public void	showHelp()
    {
	shell.launchHelp("novellzfh", "servobjevents", m_parentWindow);
    }
}
