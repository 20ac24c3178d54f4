/*
 * Adds a distribution-options page to an application object, but only if base initialization
 * succeeds, isMOD() is false and the licensing check for the first selected object passes. If any
 * check fails, initSnapin returns false and no page is created. Otherwise it sets the localized
 * tab, menu and snapin names and builds an OptionsPanel.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class OptionsSnapin extends AdminPageSnapin
{
   private static final boolean debug = true;
	public OptionsSnapin()
	{
	}

	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
      if(super.initSnapin(snapinInfo)== false)
        return false;

      if (isMOD())
        return false;

      if (ZENLicensing.checkLicensingFromC1WithNag(shell, getObjectEntryCollection().getFirstElement(), 1) == false)
      {
        return false;
      }

      tabName  = application.getString( "ID_PAGE_DIST_OPTIONS" );
      menuName = application.getString( "ID_OPTIONS_MENU" );
		  snapin_name        = application.getString( "SNAPIN_NAME" );
      snapin_description = application.getString( "SNAPIN_DESC" );
		 // Create the panel
      thePanel = new OptionsPanel(info, this, nsObj);

		return true;
	}

	public void showHelp()
	{
		// Opens the help topic "doopt" in the "novellzfdappman" help set.
		shell.launchHelp( "novellzfdappman",
								"doopt");
	}

}
