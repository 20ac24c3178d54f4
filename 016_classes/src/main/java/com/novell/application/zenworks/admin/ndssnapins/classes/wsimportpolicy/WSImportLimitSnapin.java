/*
 * initSnapin runs the base initialization, then a licensing check on the first selected object.
 * Only when both pass does it set the page's tab, menu, name and description strings and create
 * the WSImportLimitPanel that draws the page; showHelp opens a fixed help topic.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class WSImportLimitSnapin extends AdminPageSnapin
{
	public boolean initSnapin(InitSnapinInfo info)
	{
		if (super.initSnapin(info))
		{
			boolean ret = ZENLicensing.checkLicensingFromC1WithNag(super.shell, getObjectEntryCollection().getFirstElement(), 1);
			// A failed licensing check stops initialization before any panel exists.
			if (!ret)
				return false;

			super.tabName = wsimportpolicy.getString( "WS_IMPORT_LIMIT_PAGE_TAB" );
			super.menuName = wsimportpolicy.getString( "WS_IMPORT_LIMIT_PAGE_MENU" );
			super.snapin_name = wsimportpolicy.getString( "WS_IMPORT_LIMIT_PAGE_NAME" );
			super.snapin_description = wsimportpolicy.getString( "WS_IMPORT_LIMIT_PAGE_DESCRIPTION" );

			// Instantiate a thePanel that extends AdminPage class
			super.thePanel = new WSImportLimitPanel(super.info, this, super.nsObj);

			return true;
		}

		return false;
	}

	public void showHelp()
	{
		this.shell.launchHelp("novellzfdmgmt", "IDH_pol_wsimport_limits" );
	}
}
