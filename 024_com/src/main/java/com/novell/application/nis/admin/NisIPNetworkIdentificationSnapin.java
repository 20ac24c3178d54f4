/*
 * Supplies the network-records property page. Once the base snapin initializes, it keeps the
 * console shell, takes its tab, menu, name and description from localized Nis strings, and builds
 * an NisIPNetworkIdentificationPanel as the page content.
 */
package com.novell.application.nis.admin;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;

public final class NisIPNetworkIdentificationSnapin extends AdminPageSnapin {

    Shell shell;

    public NisIPNetworkIdentificationSnapin()
    {
    }

    public boolean initSnapin( InitSnapinInfo info )
    {
        if (super.initSnapin( info ))
        {
	        shell = info.getShell();

            super.tabName = Nis.getString("IPNETWORK_PAGE_TAB");
            super.menuName = Nis.getString("IPNETWORK_PAGE_MENU");
            super.snapin_name = Nis.getString("IPNETWORK_PAGE_NAME");
            super.snapin_description = Nis.getString("IPNETWORK_PAGE_DESCRIPTION");

            super.thePanel = new NisIPNetworkIdentificationPanel(super.info,this,nsObj);
            return true;
        }
        return false;
    }

    public boolean hasHelp() {
	    return true;
 	}

    public void showHelp() {
	    // Relies on the shell captured by a successful initSnapin, and opens the Network Records
	    // topic of the novellnfs.hs help set.
	    shell.launchHelp("novellnfs.hs","Network Records");
 	}
}
