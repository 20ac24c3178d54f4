package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * This class is the snapin for the IP configuration page of server imaging policy objects
 * (DHCP or the given addresses, subnet mask and gateway of the imaged servers).
 */
public final class
IPConfigurationSnapin
	extends AdminPageSnapin
{
	public boolean
	initSnapin(InitSnapinInfo snapinInfo)
	{
		if (super.initSnapin(snapinInfo))
		{
			tabName = ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SAFE_DATA_PAGE_TAB");
			menuName = ZENImgWorkstationImagingPolicy.getString("RES_IP_CONFIG_PAGE_MENU");
			snapin_name = ZENImgWorkstationImagingPolicy.getString("RES_IP_CONFIG_PAGE_NAME");
			snapin_description = ZENImgWorkstationImagingPolicy.getString("RES_IP_CONFIG_PAGE_DESCRIPTION");

			thePanel = new IPConfigurationPage(info,this,nsObj);

			return true;
		}

		return false;
	}

	public void
	showHelp()
	{
		shell.launchHelp("novellzfdimaging", "ipconfiglog", null);
	}
}
