package com.novell.application.zfh.admin.snapins.statusview;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;

/**
 *	PolicyStatusSnapin:		handles policy status
 */
public final class PolicyStatusSnapin extends AbstractProductPageSnapin
{
	//
	// AbstractProductPageSnapin overridden methods
	//

	/** Initialize the snapin. */
	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		// Returns false and builds no page when the parent initialisation fails.
		boolean bValid = false;

		// delegate first
		if (super.initSnapin(initInfo) == true)
		{
			// we've now got the NSObject
			String objectType = nsObj.getObjectEntry().getObjectType().getName();

			// get the label and menu item name from properties
			if (objectType.equals("zfhHandheld"))
			{
				// "zfhHandheld" gets its own tab name but shares the default menu name.
				tabName = statusview.getString("POLICY_STATUS_TAB_NAME_HANDHELD");
				menuName = statusview.getString("POLICY_STATUS_MENU_NAME");
			}
			else if (objectType.equals("User"))
			{					
				// "User" gets both its own tab name and its own menu name.
				tabName = statusview.getString("POLICY_STATUS_TAB_NAME_USER");
				menuName = statusview.getString("POLICY_STATUS_MENU_NAME_USER");
			}
			else
			{
				tabName = statusview.getString("POLICY_STATUS_TAB_NAME");
				menuName = statusview.getString("POLICY_STATUS_MENU_NAME");
			}

			// Name and description are set to empty strings.
			snapin_name = "";
			snapin_description = "";

			// create a top level page
			thePanel = new PolicyStatusPage(info, this, nsObj);

			// return a good value
			bValid = true;
		}

		return bValid;
	}

	/** Launch the help for this product. */
	public void showHelp()
	{
		// policy status help topic
		shell.launchHelp("novellzfh", "polstatus", m_parentWindow);
	}
}
