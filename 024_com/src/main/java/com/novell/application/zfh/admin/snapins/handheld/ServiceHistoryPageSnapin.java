/*
 * Registers the service history tab for handheld objects by creating a ServiceHistoryPage once
 * base initialization succeeds. It also launches its help topic.
 */
package com.novell.application.zfh.admin.snapins.handheld;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;

public final class ServiceHistoryPageSnapin extends AbstractProductPageSnapin {

    public boolean initSnapin(InitSnapinInfo info) {

        // The base initialization sets info and nsObj, which the page constructor below needs, so
        // its failure stops setup.
        if (!super.initSnapin(info)) {
            return false;
        }

        // The tab and the menu entry use the same localized caption.
        this.tabName = handheld.getString("SERVICE_HISTORY_TAB_NAME");
        this.menuName = handheld.getString("SERVICE_HISTORY_TAB_NAME");
        this.snapin_name = "";
        this.snapin_description = "";
        this.thePanel = new ServiceHistoryPage(this.info, this, this.nsObj);

        return true;
    }

    public void showHelp() {
        // launch help for this snapin
        shell.launchHelp("novellzfh", "hhobjserhist",
                this.m_parentWindow);
    }

}
