/*
 * Registers the Default Capture property page: once base initialization succeeds it sets localized
 * tab, menu and description strings, names itself and builds a DefaultCapture95Panel over the same
 * snapin info and object. Help opens the IDH_DEFAULT_CAPTURE topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class DefaultCapture95Snapin extends AdminPageSnapin
{

    public DefaultCapture95Snapin()
    {
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        // If base initialization fails, no strings or panel are set and false is returned.
        if(super.initSnapin(info))
        {
            super.tabName         = ClientConfig.getString("CLIENT_CONFIG_PAGE");
            super.menuName        = ClientConfig.getString("DEFAULT_CAPTURE_MENU");
            super.snapin_name     = "DefaultCapture95Snapin";
            super.snapin_description = 
                ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
            super.thePanel = new DefaultCapture95Panel(super.info, this, 
                                                       super.nsObj);
            return true;
        }
        return false;
    }

    public void showHelp()
    {
        ClientConfig.showHelp(super.shell, "IDH_DEFAULT_CAPTURE");
    }
}
