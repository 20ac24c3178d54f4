/*
 * Adds the environment variables page to the run options tab of an application object. initSnapin
 * rejects the page at the first failed check: base initialisation, MOD mode, distribution type 4
 * or 5, then the license check. It sets labels and builds the panel only after every check passes.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class EnvironmentVariablesSnapin extends AdminPageSnapin
{
	private static final boolean debug = true;

	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		if (super.initSnapin(snapinInfo) == false || isMOD() == true)
		{
			return false;
		}
		
        // this page is not added for distribution types 4 and 5
        int distributionType =  PackageInfoSnapin.getDistributionType();
        if ((distributionType == 4) || (distributionType == 5))
        {
            return false;
        }
        
        // Checks the license against the first selected object; a refusal hides the page.
        boolean licenceOk = ZENLicensing.checkLicensingFromC1WithNag(shell,getObjectEntryCollection().getFirstElement(),1);
        if(!licenceOk)
        {
        	return false;
        }

		tabName = application.getString("ID_PAGE_RUN_OPTIONS");
		menuName = application.getString("ID_ENVIRONMENT_VARIABLES_MENU");
		snapin_name = application.getString("SNAPIN_NAME");
		snapin_description = application.getString("SNAPIN_DESC");

		// The panel is built only after all checks have passed, so a rejected page never creates
		// one.
		thePanel = new EnvironmentVariablesPanel(info, this, nsObj);

		return true;
	}

	public void showHelp()
	{
		shell.launchHelp("novellzfdappman", "roenvv");
	}
}
