package com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

/**
 * Page snapin that shows the down procedure page of the server downing policy.
 */

public final class ServerDowningDownProcedureSnapin extends AdminPageSnapin
{

	public ServerDowningDownProcedureSnapin()
	{
		super();
	}

	/**
	 * Initialize the snapin with essential information that is required by the
	 * snapin.
	 * 
	 * @param snapinInfo
	 *            snapin information
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		// get the baseclass initializations done
		if ((super.initSnapin(snapinInfo) == true) && (isMOD() != true))
		{
			// The page is built only when the base initialisation succeeds, isMOD() is not true,
			// and the licensing check passes. Otherwise no names are set, no panel is created, and
			// false is returned.
			if(!ZENLicensing.checkLicensingFromC1WithNag(shell, nsObj, 2))
			{
				return false;
			}
			
			// define the name for the page to be used in the tab

			tabName = res.getString("POLICY_DOWN_PROCEDURE_TAB");
			menuName = res.getString("POLICY_DOWN_PROCEDURE_MENU");
			snapin_name = res.getString("POLICY_DOWN_PROCEDURE_NAME");
			snapin_description = res.getString("POLICY_SERVER_DOWNING_PAGE_DESCRIPTION");
			// construct the GUI panel
			thePanel = new ServerDowningDownProcedurePanel(this.info, this, this.nsObj);

			return true;
		}
		return false;
	}

	public void showHelp()
	{
        shell.launchHelp("novellzfspolicies", "serverdowningdownprocedure");
	}
}
