/*
 * Registers the identification page for a UNIX configuration object: once base initialization
 * succeeds, it loads the tab, menu, name and description texts through UNIXConfig and builds the
 * panel that shows the object's CN.
 */
package com.novell.admin.ndssnapins.classes.config;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public class UNIXConfigIdentificationSnapin extends AdminPageSnapin
{
	public boolean initSnapin( InitSnapinInfo info )
	{
		// When base initialization fails, no texts or panel are set and false is returned; a
		// missing key makes UNIXConfig.getString throw AdminError.
		if ( super.initSnapin( info ) )
		{
			// Set the texts
			super.tabName = UNIXConfig.getString(UNIXConfig.ID_PAGE_TAB) ;
			super.menuName = UNIXConfig.getString(UNIXConfig.ID_PAGE_MENU) ;
			super.snapin_name = UNIXConfig.getString(UNIXConfig.ID_PAGE_NAME) ;
			super.snapin_description = UNIXConfig.getString(UNIXConfig.ID_PAGE_DESCRIPTION) ;
			super.thePanel = new UNIXConfigIdentificationPanel( super.info, this,super.nsObj );
		}
		else
			return false;

		return true;
	}

	//
	// showHelp()
	//

	public void showHelp()
	{
		super.shell.launchHelp("novellunixndsadmin","unixconfigid");
	}
}
