/*
 * Registers the container-list property page: after the base initialization succeeds and a
 * licensing check for the first selected object passes, it sets the localized tab, menu, name and
 * description and creates the panel. Help opens a fixed topic.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class WSImportContainerSnapin extends AdminPageSnapin
{

	public WSImportContainerSnapin()
	{
		super();
	}

	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		if ( super.initSnapin(snapinInfo))
		{
			// A failed check returns false and no panel is created.
			if ( ZENLicensing.checkLicensingFromC1WithNag (super.shell, getObjectEntryCollection().getFirstElement(), 1))
				{
					super.tabName = wsimportpolicy.getString("WS_IMPORT_CONTAINER_PAGE_TAB");
					super.menuName = wsimportpolicy.getString("WS_IMPORT_CONTAINER_PAGE_MENU");
					super.snapin_name = wsimportpolicy.getString("WS_IMPORT_CONTAINER_PAGE_NAME");
					super.snapin_description = wsimportpolicy.getString("WS_IMPORT_CONTAINER_PAGE_DESCRIPTION");
					super.thePanel = new WSImportContainerPanel(super.info,this,super.nsObj);
					return true;
				}
		}
		return false;
	}

	public void showHelp()
	{
		super.shell.launchHelp("novellzfdmgmt", "IDH_pol_wsimport_containers");
	}

}
