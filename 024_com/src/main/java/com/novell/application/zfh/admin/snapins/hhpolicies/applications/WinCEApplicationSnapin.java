package com.novell.application.zfh.admin.snapins.hhpolicies.applications;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPageSnapin;

/**
 * WinCE Applications Policy Snapin object.
 */

public final class WinCEApplicationSnapin extends AbstractPolicyPageSnapin
{
	/**
	 * Constructor for the WinCE Applications Snapin.
	 * (The language specific strings are set here)
	 */

	public WinCEApplicationSnapin()
	{
		// Set the tabName, menuName, snapin_name & snapin_description.
		tabName = WinCEApplication.getString( WinCEApplication.WINCE_APPLICATION_TAB_NAME );
		// These lookups run in the constructor, so a missing key fails snapin construction with
		// AdminError.
		menuName = WinCEApplication.getString( WinCEApplication.WINCE_APPLICATION_MENU_NAME );
		snapin_name = "";
		snapin_description = "";
	}

	/**
	 * Init the WinCE Applications Snapin.
	 * @param info The InitSnapinInfo instance.
	 */

	public boolean initSnapin( InitSnapinInfo info )
	{
		// The page is created only after super.initSnapin succeeds. On failure, thePanel stays
		// unset and false is returned.
		boolean result = false;

		// Call super to finish constructing this class.
		if( super.initSnapin( info ) == true )
		{
			result = true;
			// Set up the main display panel.
			thePanel = new WinCEApplicationPage( this.info, this, nsObj );
		}
		return result;
	}
}
