/*
 * Supplies the reports page: after the base initialization succeeds it declines under the isMOD
 * condition, otherwise it sets the tab and snapin texts from Catalog and creates the ReportsPanel.
 */
package com.novell.reporting.catalog;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 *	Snapin that provides the reports page.
 */
public final class ReportsSnapin extends AdminPageSnapin
{
	public boolean initSnapin(InitSnapinInfo info)
	{
		boolean returnValue = false;

		if (super.initSnapin(info) == true)
		{
			// Returning false leaves the page and texts unset.
			if (super.isMOD())		              
				returnValue = false;
		    else
		    {
				tabName = Catalog.getString("rptsPageNameKey");

				snapin_name = Catalog.getString("rptsSnapinNameKey");
				snapin_description = Catalog.getString("rptsSnapinDescKey");

				//The snapin's page
				thePanel = new ReportsPanel(super.info,this,nsObj);

				returnValue = true;
			}
		}
		return returnValue;
	}

	/**
	 * Launches the help topic for this page.
	 */
	public void showHelp()
	{
		shell.launchHelp("novellconsoleone","reptcatreports",null);
	}
}
