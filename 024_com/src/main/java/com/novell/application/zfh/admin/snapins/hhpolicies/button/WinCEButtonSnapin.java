package com.novell.application.zfh.admin.snapins.hhpolicies.button;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPageSnapin;

/**
* The tab snapin for configuring Windows CE buttons.
*
*/
public final class WinCEButtonSnapin extends AbstractPolicyPageSnapin
{
	/**
	 * The constructor of the Buttons snapin class.
	 */
	public WinCEButtonSnapin()
	{
		tabName = button.getString("BUTTONS_TAB_NAME");
		menuName = button.getString("BUTTONS_MENU_NAME");
		snapin_name = "";
		snapin_description = "";
	}

	/**
	 * Initializes the snapin and creates its button configuration page.
	 * @param initData Data which a snapin can use to initialize
	 * itself when it is selected in the console.
	 * @return false if the base snapin could not be initialized.
	 */
	public boolean initSnapin(InitSnapinInfo initData)
	{
		boolean		inited;

		inited = false;

		// The page is created only when base initialization succeeds. Otherwise thePanel is not
		// set here and false is returned.
		if (super.initSnapin(initData) == true)
		{
			inited = true;
			thePanel = new WinCEButtonPage(initData, this, nsObj);
		}

		return inited;
	}
}
