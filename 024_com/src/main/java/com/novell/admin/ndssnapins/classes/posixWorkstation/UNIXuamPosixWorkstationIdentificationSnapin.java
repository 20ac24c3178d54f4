/*
 * Registers the workstation identification page. When the base initSnapin succeeds, it fills the
 * inherited tab, menu, name and description fields from the posixWorkstation bundle and builds the
 * panel for the current object. showHelp opens the unixwsid help topic.
 */
package com.novell.admin.ndssnapins.classes.posixWorkstation;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public class UNIXuamPosixWorkstationIdentificationSnapin extends AdminPageSnapin
{
    public boolean initSnapin(InitSnapinInfo info)
    {
        boolean result = super.initSnapin(info);

        // On failure the fields stay unset, no panel is built, and false is passed back.
        if (result)
        {
            super.tabName = UNIXuamPosixWorkstation.getString(UNIXuamPosixWorkstation.ID_PAGE_TAB);
            super.menuName = UNIXuamPosixWorkstation.getString(UNIXuamPosixWorkstation.ID_PAGE_MENU);
            super.snapin_name = UNIXuamPosixWorkstation.getString(UNIXuamPosixWorkstation.ID_PAGE_NAME);
            super.snapin_description = UNIXuamPosixWorkstation.getString(UNIXuamPosixWorkstation.ID_PAGE_DESCRIPTION);
            thePanel = new UNIXuamPosixWorkstationIdentificationPanel(super.info, this, super.nsObj);
        }
        return result;
    }
    
    public void showHelp() 
    {
        super.shell.launchHelp("novellunixndsadmin", "unixwsid");
    }
}
