/*
 * Registers the workstation Last Registered Time property page: after base initialization
 * succeeds, initSnapin sets the localized tab, menu, name and description, and builds the
 * WSRegisteredTimePanel for the snapin's object; showHelp opens the page's help topic.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * this class extends AdminPageSnapin, registers runtime snapin workstation Last Registered Time property pages
 *
 */

public final class WSRegisteredTimeSnapin extends AdminPageSnapin{
	/**
	 * initializes fields for this runtime snapin
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		if (super.initSnapin(info))
		{
			super.tabName = workstation.getString( "REGISTERED_TIME_PAGE_TAB" );
			super.menuName = workstation.getString( "REGISTERED_TIME_PAGE_MENU" );
			super.snapin_name = workstation.getString( "REGISTERED_TIME_PAGE_NAME" );
			super.snapin_description = workstation.getString( "REGISTERED_TIME_PAGE_DESCRIPTION" );

			// The panel is built only on the success path; a failed base initialization leaves no
			// panel and returns false.
			super.thePanel =
				new WSRegisteredTimePanel(super.info,
										  this,
									      super.nsObj);

			return true;
		}
		return false;
	}

	public void showHelp()
	{
		super.shell.launchHelp( "novellzfdmgmt", "IDH_workobj_regtime" );
	}
}
