/*
 * Registers a console property page for an application's network drives and printer ports.
 * initSnapin refuses the page in several cases; otherwise it sets the tab, menu and snapin labels
 * and builds the panel. showHelp opens the matching help topic.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

/**
* Contains the AdminPageSnapin-based class designed to present the UI for configuring
* the network drives and printer ports of an application.
*/
public final class DrivesPortsSnapin extends AdminPageSnapin
	{
	private static final boolean debug = true;

	protected void dbg(String str)
		{
		System.out.println((Object)this.getClass().getName() + ": " + str);
		System.out.flush();
		}


	/**
	 * Returns false, so no page is added, when the base init fails, when isMOD() is true, when the
	 * distribution type is 4 or 5, or when the licensing check fails. The checks run in that
	 * order, and the labels and panel are set only after all of them pass.
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo)
		{
		if (!super.initSnapin(snapinInfo))
			{
			return false;
			}

		if (isMOD())
			{
			return false;
			}

		// eliminate for unsupported distribution types
		if ((PackageInfoSnapin.getDistributionType() == 4) ||
			(PackageInfoSnapin.getDistributionType() == 5))
			{
			return false;
			}

		// Check licensing
		if ( !ZENLicensing.checkLicensingFromC1WithNag( shell, getObjectEntryCollection().getFirstElement(), 1 ) )
			return false;

		tabName = application.getString("ID_PAGE_COMMON");
		menuName = application.getString("ID_DRIVES_PORTS_MENU");
		snapin_name = application.getString("SNAPIN_NAME");
		snapin_description = application.getString("SNAPIN_DESC");

		thePanel = new DrivesPortsPanel(info, this, nsObj);
		return true;
		}

	public void showHelp()
		{
		shell.launchHelp( "novellzfdappman", "codrive" );
		}
}
