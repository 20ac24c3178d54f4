package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Add SPX 95 configuration page and SPX actions menu to the nwAdmin paged dialog
 */
public final class SPX_95Snapin extends AdminPageSnapin
{
    
    public SPX_95Snapin()
    {
        super();
    }
    
    /**
     * Snapin is created when propertybook page for the selected object is opened
     */
    public boolean initSnapin(InitSnapinInfo info) 
	{
        // The fields and the panel are set only when base initialisation succeeds. Returning false
        // leaves them unset.
        if (super.initSnapin(info))
        {
		    // The tab label comes from the IPX_PAGE string.
		    super.tabName = ClientConfig.getString("IPX_PAGE");
		    super.menuName = ClientConfig.getString("SPX_MENU");
		    super.snapin_name = "SPX_95Snapin";
		    super.snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
            super.thePanel = new SPX_95Panel(super.info, this, super.nsObj);
            return true;
        }
        else
            return false;
    }
       
    /**
     * Show the help associated with this snapin.
     */
    public void showHelp()
    {
        // Opens the IDH_SPX help topic.
        ClientConfig.showHelp(super.shell, "IDH_SPX");
    }    
}
