/*
 * Registers the user management tab: the constructor takes the tab and menu names from the
 * usermgmt resources, and initSnapin creates the UserMgmtPage only when the superclass setup
 * succeeds, returning false otherwise.
 */
package com.novell.application.zfh.admin.snapins.hhpolicies.usermgmt;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPageSnapin;

public final class UserMgmtSnapin extends AbstractPolicyPageSnapin
{
	public UserMgmtSnapin()
	{
		super();

		// Initialize the tab name, and menu items
		tabName = usermgmt.getString("USER_MANAGEMENT_TAB_NAME");
		menuName = usermgmt.getString( "USER_MANAGEMENT_MENU_NAME" );

		// disable legacy snapin stuff
		snapin_name="";
		snapin_description="";
	}


	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		boolean	success = false;

		if (super.initSnapin(initInfo))
		{
			success = true;
			thePanel = new UserMgmtPage(info, this, nsObj);
		}

		return(success);
	}
}
