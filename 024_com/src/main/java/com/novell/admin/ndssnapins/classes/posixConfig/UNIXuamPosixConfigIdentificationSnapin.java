/*
 * Registers the posixConfig identification page. When the base initSnapin succeeds, it copies the
 * tab, menu, name and description strings from the posixConfig bundle into inherited fields and
 * builds the panel for the current object. showHelp opens the unixconfigid help topic.
 */
package com.novell.admin.ndssnapins.classes.posixConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public class UNIXuamPosixConfigIdentificationSnapin extends AdminPageSnapin
{
    public boolean initSnapin(InitSnapinInfo info)
    {
        boolean result = super.initSnapin(info);

        // On failure the fields stay unset, no panel is built, and false is returned unchanged.
        if (result)
        {
            super.tabName = UNIXuamPosixConfig.getString(UNIXuamPosixConfig.ID_PAGE_TAB);
            super.menuName = UNIXuamPosixConfig.getString(UNIXuamPosixConfig.ID_PAGE_MENU);
            super.snapin_name = UNIXuamPosixConfig.getString(UNIXuamPosixConfig.ID_PAGE_NAME);
            super.snapin_description = UNIXuamPosixConfig.getString(UNIXuamPosixConfig.ID_PAGE_DESCRIPTION);
            thePanel = new UNIXuamPosixConfigIdentificationPanel(super.info, this, super.nsObj);
        }
        return result;
    }
    
    public void showHelp() 
    {
        super.shell.launchHelp("novellunixndsadmin", "unixconfigid");
    }
}
