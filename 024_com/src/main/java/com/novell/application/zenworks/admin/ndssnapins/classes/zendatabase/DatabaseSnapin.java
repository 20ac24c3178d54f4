/*
 * Registers the ZENworks Database property page. After base initialization succeeds it fills the
 * tab, menu, name and description from the DB_PAGE_* resource keys and creates a DatabasePanel for
 * the current object; help opens the "database" topic.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class DatabaseSnapin extends  AdminPageSnapin {

    public boolean initSnapin(InitSnapinInfo info) {
	// The page fields and panel are assigned only when the base initialization reports success; on
	// failure false is returned and no panel is created.
	boolean success = super.initSnapin(info);
	if (success) {
	    tabName = Res.getString("DB_PAGE_TAB");
	    menuName = Res.getString("DB_PAGE_MENU");
	    snapin_name = Res.getString("DB_PAGE_NAME");
	    snapin_description = Res.getString("DB_PAGE_DESCRIPTION");
	    thePanel = new DatabasePanel(super.info, this, nsObj);
	}
	return success;
    }

    /**
     * Brings up the Online Help
     */
    public void showHelp() {
        String topic = "database";
        shell.launchHelp("novellzenworks", topic);
    }

}
