package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Property page snapin for the CMD settings.
 */
public final class CMD_95Snapin extends AdminPageSnapin
{

   /**
    * Sets up the tab and creates the CMD panel.
    *
    * @param iinfo InitSnapinInfo object passed in from the Framework
    */
    public boolean initSnapin(InitSnapinInfo iinfo)
    {
        // Tab, menu and panel are set only when the base initialisation succeeds. Otherwise false
        // is returned and no panel is created.
        if (super.initSnapin(iinfo))
	{
            tabName = ClientConfig.getString("CMD_PAGE");
            menuName=ClientConfig.getString("CMD_MENU"); 
            snapin_name="CMD_95_Snapin";
            snapin_description=ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION" );
            thePanel = new CMD_95Panel(this.info, this, nsObj);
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
        // Uses the same help topic as the NT snapin.
        ClientConfig.showHelp (shell, "IDH_CMD");
    }

}
