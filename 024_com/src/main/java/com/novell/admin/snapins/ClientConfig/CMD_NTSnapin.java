package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Property page snapin for the CMD settings.
 */
public final class CMD_NTSnapin extends AdminPageSnapin
{

   /**
    * Sets up the tab and creates the CMD panel.
    *
    * @param iinfo InitSnapinInfo object passed in from the Framework
    */
    public boolean initSnapin(InitSnapinInfo iinfo)
    {
        if (super.initSnapin(iinfo))
	{
            tabName = ClientConfig.getString("CMD_PAGE");
            menuName=ClientConfig.getString("CMD_MENU"); 
            snapin_name="CMD_NTSnapin";
            snapin_description=ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION" );
            // Same tab, menu and help strings as CMD_95Snapin. Only the snapin name and the panel
            // class differ.
            thePanel = new CMD_NTPanel(this.info, this, nsObj);
            return true;
	}
	else
	{
            return false;
	}
    }

    /**
     * Shows the help page for this tab
     */
    public void showHelp()
    {
        ClientConfig.showHelp (shell, "IDH_CMD");
    }

}
