/*
 * Loads the distributor's distributions page unless os.name begins with netware, base
 * initialization fails, isMOD() is true or the licensing check fails. It then sets the localized
 * tab, menu, name and description and creates a DistributorDistributionsPage. Saving runs the base
 * save first and calls the page's updateTEDObjects only on success, so the distributor is
 * committed after its distribution list has been written.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;

/**
 * Distributions distributed by the distributor page snapin
 */
public final
class DistributorDistributionsPageSnapin extends AdminPageSnapin
{
	private Window		parentWindow;
	// Constructor
	public DistributorDistributionsPageSnapin()
	{
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		String os_name = System.getProperty("os.name");
		if (os_name.toLowerCase().startsWith("netware"))
			return false;

		parentWindow = ((PageSnapinContext) info.getSnapinContext())
				.getParentWindow();	

		if (super.initSnapin(info) && !isMOD())
		{
			if(!ZENLicensing.checkLicensingFromC1WithNag(shell, nsObj, 2))
				return false;

			tabName = TEDSnapins.getString("distributorDistributionsTabKey");
			menuName = TEDSnapins.getString("distributorDistributionsMenuKey");
			snapin_name = TEDSnapins.getString("distributorDistributionsNameKey");
			snapin_description = TEDSnapins
					.getString("distributorDistributionsDesKey");
			thePanel = new DistributorDistributionsPage(super.info, this, nsObj);
			
			return true;
		}
		else
			return false;
	}
	
	public boolean saveData()
	{
		// If the base save reports failure, the commit step is skipped and false is returned.
		boolean success = super.saveData();

		if (success)
			success = ((DistributorDistributionsPage) thePanel)
					.updateTEDObjects();

		return success;
	}

	public void showHelp()
	{
		shell.launchHelp("novellzfsted","ted.distributor.distributions", parentWindow);
	}

}
