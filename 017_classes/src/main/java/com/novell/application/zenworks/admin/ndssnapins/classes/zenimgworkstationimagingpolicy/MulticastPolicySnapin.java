/*
 * Adds the multicast policy page to the same work-to-do tab, building a MulticastPolicyPage only
 * when base initialisation succeeds. It reports that no help is available.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

public final class MulticastPolicySnapin extends AdminPageSnapin
{

	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
        if (super.initSnapin(snapinInfo))
        {
			// Set the name and description.
			super.tabName = ZENImgWorkstationImagingPolicy.getString("RES_WORK_TO_DO_PAGE_TAB");

			super.menuName = ZENImgWorkstationImagingPolicy.getString("RES_MULTICAST_PAGE_MENU");
			super.snapin_name = ZENImgWorkstationImagingPolicy.getString("RES_MULTICAST_PAGE_NAME");
			super.snapin_description = ZENImgWorkstationImagingPolicy.getString("RES_MULTICAST_PAGE_DESCRIPTION");
			ObjectEntry oe;
			oe = super.nsObj.getObjectEntry();
			oe.getObjectType().getName();
			super.thePanel = new MulticastPolicyPage(super.info,this,super.nsObj);
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Returns false for every object. showHelp still launches a fixed topic if it is called
	 * anyway.
	 */
	public boolean hasHelp()
	{
		return false;
	}

	public void showHelp()
	{
		super.shell.launchHelp("novellzfdimaging","no_help_yet", null);
	}

}
