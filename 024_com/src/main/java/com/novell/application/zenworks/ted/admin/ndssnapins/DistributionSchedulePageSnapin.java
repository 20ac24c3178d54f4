/*
 * Registers a schedule property page, declining to load when os.name begins with netware, when
 * base initialization fails, when isMOD() is true or when the licensing check fails. Otherwise it
 * sets the localized tab, menu, name and description strings and creates a
 * DistributionSchedulePage as the panel.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;

/*
 * Schedule page snapin
 */
public final
class DistributionSchedulePageSnapin extends AdminPageSnapin
{
	/**
	 * Captured in initSnapin so showHelp can parent the help window; it stays null if initSnapin
	 * returned early on the os.name check.
	 */
	private Window		parentWindow;

	// Constructor
	public DistributionSchedulePageSnapin()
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
			
			tabName = TEDSnapins.getString("scheduleTabKey");
			menuName = TEDSnapins.getString("distributionScheduleMenuKey");
			snapin_name = TEDSnapins.getString("distributionScheduleNameKey");
			snapin_description = TEDSnapins
					.getString("distributionScheduleDesKey");
			thePanel = new DistributionSchedulePage(super.info, this, nsObj);
			return true;
		}
		else
			return false;
	}

	public void showHelp()
	{
		shell.launchHelp("novellzfsted","ted.distribution.updatesched", parentWindow);
	}

}
