/*
 * Registers the container page. After base initialization succeeds it checks licensing against the
 * first selected object and refuses the page if that check fails. It then sets the localized tab,
 * menu, name and description and creates the panel. showHelp opens this page's help topic.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class WSRemovalContainerSnapin extends AdminPageSnapin
{
	@Override
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		boolean status = super.initSnapin(snapinInfo);
		if (status)
		{
			// A failed licensing check returns false before any panel is created.
			if (!ZENLicensing.checkLicensingFromC1WithNag(super.shell, 
					getObjectEntryCollection().getFirstElement(), 
					1))
			{
				return false;
			}
			super.tabName = wsimportpolicy.getString(
					"WS_REMOVAL_CONTAINER_PAGE_TAB");
			super.menuName = wsimportpolicy.getString(
					"WS_REMOVAL_CONTAINER_PAGE_MENU");
			super.snapin_name = wsimportpolicy.getString(
					"WS_REMOVAL_CONTAINER_PAGE_NAME");
			super.snapin_description = wsimportpolicy.getString(
					"WS_REMOVAL_CONTAINER_PAGE_DESCRIPTION");
			 super.thePanel = new WSRemovalContainerPanel(super.info,this, super.nsObj);
		}
		return status;
	}

	@Override
	public void showHelp()
	{
		super.shell.launchHelp("novellzfdmgmt","IDH_pol_wsremoval_containers" );
	}

}
