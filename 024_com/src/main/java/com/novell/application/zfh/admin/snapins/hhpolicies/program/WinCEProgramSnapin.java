package com.novell.application.zfh.admin.snapins.hhpolicies.program;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPageSnapin;

/**
 * The WinCEProgramSnapin instantiates and manages a panel on the ConsoleOne
 * property pages that allows the user to view/edit HH WinCE Program values.
 */
public final class WinCEProgramSnapin extends AbstractPolicyPageSnapin
{
	public WinCEProgramSnapin()
	{
		super();
		tabName = program.getString("PROGRAM_TAB_NAME");
		menuName = program.getString("PROGRAM_MENU_NAME");
		// The snapin name and description are left empty, unlike the tab and menu names.
		snapin_name = "";
		snapin_description = "";
	}

	/**
	 * Called by ConsoleOne to initialize the snapin.
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		boolean rtnVal = false;

		// Base initializations.
		if (super.initSnapin(info))
		{
			rtnVal = true;

			// Create the panel for this snapin.
			thePanel = new WinCEProgramPage(this.info, this, nsObj);
		}

		// Returns false without creating a panel if base initialization failed.
		return rtnVal;
	}
}
