package com.novell.application.zfh.admin.snapins.hhpolicies.inventory;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPageSnapin;

public final class BlackBerryInventorySnapin extends AbstractPolicyPageSnapin
{

	/**
	 * Creates a new instance of BlackBerryInventorySnapin.
	 */
	public BlackBerryInventorySnapin()
	{
		tabName = inventory.getString("INVENTORY_TAB_NAME");
		menuName = inventory.getString("INVENTORY_MENU_NAME");
		snapin_name = "";
		snapin_description = "";
	}

	/**
	 * Initialize this snapin with the appropriate information. Called when the
	 * snapin is loaded.
	 * @param _info
	 *            the init parameters for this snapin.
	 * @return true if safe to continue.
	 */
	public boolean initSnapin(InitSnapinInfo _info)
	{
		boolean status = false;
		// The page is created only when the base initialisation succeeds; otherwise thePanel stays
		// unset and false is returned.
		if (super.initSnapin(_info))
		{
			status = true;
			thePanel = new BlackBerryInventoryPage(info, this, nsObj);
		}
		return status;
	}
}
