package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Add SSO NT configuration page and SSO NT actions menu to the nwAdmin paged dialog
 **/
public final class SSO_NTSnapin extends AdminPageSnapin
{

    public SSO_NTSnapin()
    {
        super();
    }

    /**
     * Snapin is created when propertybook page for the selected object is opened
     **/
    public boolean initSnapin(InitSnapinInfo info)
    {
        // The fields and the panel are set only when base initialisation succeeds.
        if (super.initSnapin(info))
        {
		    super.tabName = ClientConfig.getString("CLIENT_CONFIG_PAGE");
		    super.menuName = ClientConfig.getString("SSO_MENU");
		    super.snapin_name = "SSO_NTSnapin";
		    super.snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
            super.thePanel = new SSO_NTPanel(super.info, this, super.nsObj);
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
        // Opens the IDH_SSO help topic.
        ClientConfig.showHelp(super.shell, "IDH_SSO");
    }
}
