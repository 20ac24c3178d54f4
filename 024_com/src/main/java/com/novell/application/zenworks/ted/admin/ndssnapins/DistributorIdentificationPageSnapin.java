/*
 * Loads the distributor identification page, declining when os.name begins with netware, when base
 * initialization fails or when the licensing check fails. On save, the base save runs first and
 * the page's updateTEDObjects is called only if that succeeded, with the combined result returned.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;

/*
 * Identification page snapin
 */
public final
class DistributorIdentificationPageSnapin extends AdminPageSnapin
{
	private Window		parentWindow;

	public DistributorIdentificationPageSnapin()
	{
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		String os_name = System.getProperty("os.name");
		if (os_name.toLowerCase().startsWith("netware"))
			return false;
			
		parentWindow = ((PageSnapinContext) info.getSnapinContext())
				.getParentWindow();		

		// There is no isMOD() condition here, so initialization proceeds whatever isMOD() returns.
		if (super.initSnapin(info))
		{
			if(!ZENLicensing.checkLicensingFromC1WithNag(shell, nsObj, 2))
				return false;
			
			tabName = TEDSnapins.getString("generalTabKey");
			menuName = TEDSnapins.getString("settingsMenuKey");
			snapin_name = TEDSnapins.getString("distributorIDNameKey");
			snapin_description = TEDSnapins.getString("distributorIDDesKey");
			thePanel = new DistributorIdentificationPage(super.info, this, nsObj);
			return true;
		}
		else
			return false;
	}
	
	public boolean saveData()
	{
		boolean success = false;

		success = super.saveData();

		if (success)
			success = ((DistributorIdentificationPage) thePanel)
					.updateTEDObjects();
		

		return success;
	}
	
	public void showHelp()
	{
		shell.launchHelp("novellzfsted","ted.distributor.generalsettings", parentWindow);
	}

}
