package com.novell.admin.snapins.Dlu;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

/**
	*  Snapin providing the Dynamic Local User property page
	*/
public final class DLUSnapin extends AdminPageSnapin
{
	public boolean initSnapin(InitSnapinInfo initSnapinInfo)
	{
		// The base initialisation must succeed first, because shell, nsObj and the object
		// collection are used below.
		if ( super.initSnapin(initSnapinInfo) == false)
		{
			return false;
		}

		//check the license
                boolean licensed = ZENLicensing
                    .checkLicensingFromC1WithNag(
                        super.shell       ,  
                        super.getObjectEntryCollection().getFirstElement(),
                        1);
                
                if ( licensed == false )
                    return false;

		// This will be the name of the tab
		tabName = Dlu.getString("DLU_PAGE");

		// Menu name
		menuName = Dlu.getString("DLU_MENU");

		// Snapin name
		snapin_name="DLUSnapin";

		// Description
		snapin_description =  Dlu.getString("DLU_DESCRIPTION");          

		// The panel is built last, after the tab and menu names are set.
		thePanel = new DLUPanel( super.info, this, super.nsObj);

		return true;
	}

	/**
	 * Will be called as a result of a help request
	 */
	public void showHelp()
	{
		Dlu.showHelp(super.shell, "IDH_DYNAMIC_LOCAL_USER_PAGE", super.shell.getShellFrame());
	}
}
