/*
 * Registers the inventory tab for handheld objects. Once base initialization succeeds, it sets the
 * tab and menu names, blanks the name and description, and creates the InventoryPage panel.
 * showHelp opens the matching help topic.
 */
package com.novell.application.zfh.admin.snapins.handheld;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;

public final class InventoryPageSnapin
extends AbstractProductPageSnapin
{
	public boolean initSnapin(InitSnapinInfo info)
	{
		if (super.initSnapin(info))
		{
			tabName = handheld.getString("INVENTORY_TAB_NAME");
			menuName = handheld.getString("INVENTORY_MENU_NAME");
			snapin_name = "";
			snapin_description = "";
			thePanel = new InventoryPage(this.info,this,nsObj);
			return true;
		}
		return false;
	}

	public void showHelp()
	{
		shell.launchHelp("novellzfh","hhobjinv", m_parentWindow);
	}
}
