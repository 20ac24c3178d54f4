/*
 * Registers the ISO activation property page: after base initialization succeeds it sets the tab,
 * menu and description strings and creates a PermitIsoPage for the snapin's object. The summary
 * page finds this snapin by comparing class names with SNAPIN_CLASS, ignoring case.
 */
package com.novell.ichainpermit.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

//
// PermitIsoPageSnapin
//
// This snapin displays the activation information of an ISO object
//

public final class PermitIsoPageSnapin extends AdminPageSnapin
{
	private static final String fileName="snapins.ichainpermit.PermitIsoPageSnapin";
	public final static String SNAPIN_NAME = "PermitIsoPage";
	public final static String SNAPIN_CLASS = "com.novell.ichainpermit.snapins.PermitIsoPageSnapin";

	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
 		boolean boolRet =  super.initSnapin(snapinInfo);
		if(boolRet)
		{
			tabName          = PermitCommon.getString("PERMIT_ISO_ICHAIN");
			menuName         = PermitCommon.getString("PERMIT_ISO_ACTIVATION");
			snapin_description = PermitCommon.getString("PERMIT_ISO_SNAPIN_DESC");
			snapin_name	 = SNAPIN_NAME;
			thePanel = new PermitIsoPage(info, this, nsObj);
			// Success needs both the base initialization and the page's initialized flag, which
			// the page sets true in its constructor.
			boolRet = ((PermitIsoPage)thePanel).isPanelInitialized();
		}
		return boolRet;
	}

	public boolean canSave()
    {
		return true;
	}

	// This is for additional saving to be done by the snapin
	public boolean saveData()
	{
		super.saveData();
		return true;
	}

	public void showHelp()
	{
		// Opens the isoActivation topic with no parent component.
		shell.launchHelp("novellichainpermit", "isoActivation", null);
	}
}
