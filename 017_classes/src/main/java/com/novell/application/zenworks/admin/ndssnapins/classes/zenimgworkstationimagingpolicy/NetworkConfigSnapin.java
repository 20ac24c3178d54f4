package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Property page snapin for the network configuration page of the imaging policy.
 */

public final class NetworkConfigSnapin extends AdminPageSnapin
{

   /**
   * Overidden method to add the network configuration page.
   * @return true		Successful snapin initialization.
	* 	false      Unsuccessful snapin initialization.
   */
   public boolean initSnapin(InitSnapinInfo snapinInfo)
   {
   	// The page is built only when base initialization succeeds; otherwise this returns false with
   	// no page.
   	if(  super.initSnapin(snapinInfo))
      {
			super.tabName = ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SAFE_DATA_PAGE_TAB");
      	super.menuName = ZENImgWorkstationImagingPolicy.getString("RES_NETWORK_CONFIG_PAGE_MENU");
      	super.snapin_name = ZENImgWorkstationImagingPolicy.getString("RES_NETWORK_CONFIG_PAGE_NAME");
      	super.snapin_description = ZENImgWorkstationImagingPolicy.getString("RES_NETWORK_CONFIG_PAGE_DESCRIPTION");
      	// This passes super.info and super.nsObj only after the base initSnapin call has returned
      	// true.
      	super.thePanel = new NetworkConfigPage(super.info, this, super.nsObj);
      	return(true);
		}

      return(false);
   }

	public void showHelp()
	{
		// The help file and topic identifiers are passed as they stand.
		super.shell.launchHelp("novellzfdimaging", "windowsnetworking" , null);
	}

}
