package com.novell.admin.ndssnapins.classes.user;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * The Main class for the UNIX Profile page for the User object that contains
 * all the controls
 * 
 * 
 */
public class UNIXUserProfileSnapin extends AdminPageSnapin
{
	/**
	 * Page text is set only when base initialisation succeeds; otherwise no panel is built and
	 * false is returned. A missing bundle key throws AdminError out of this method.
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		if (super.initSnapin(info))
		{
			super.tabName = UNIXUser.getString(UNIXUser.ID_PAGE_TAB);
			super.menuName = UNIXUser.getString(UNIXUser.ID_PAGE_MENU);
			/*
			 *  Snapin_name is used for the Views->Set Property Page Order.
			 */
			super.snapin_name = UNIXUser.getString(UNIXUser.ID_PAGE_NAME);
			/*
			 *  Snapin_description is used for the Views->Set Property Page Order.
			 */
			super.snapin_description = UNIXUser.getString(UNIXUser.ID_PAGE_DESCRIPTION);
			// The panel is built last, from the info, snapin and object held by the base class.
			super.thePanel = new UNIXUserProfilePanel( super.info, this, super.nsObj);
			return true;
	    }
	    return false;
	}

	/**
	 * Launch the help for this snapin.
	 */
	public void showHelp()
	{
		super.shell.launchHelp("novellunixndsadmin", "unixuserprofile" );
	}
}
