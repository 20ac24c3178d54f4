package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Registers the JDBC driver property page. After base initialization succeeds it fills the tab,
 * menu, name and description from the JDBC_PAGE_* resource keys and creates a JdbcPanel for the
 * current object; help opens the "jdbcpolicy" topic.
 */
public final class JdbcSnapin extends  AdminPageSnapin {

    public boolean initSnapin(InitSnapinInfo info) {
	// The page fields and panel are assigned only when the base initialization reports success;
	// otherwise false is returned and no panel exists.
	boolean success = super.initSnapin(info);
	if (success) {
	    tabName = Res.getString("JDBC_PAGE_TAB");
	    menuName = Res.getString("JDBC_PAGE_MENU");
	    snapin_name = Res.getString("JDBC_PAGE_NAME");
	    snapin_description = Res.getString("JDBC_PAGE_DESCRIPTION");
	    thePanel = new JdbcPanel(super.info, this, nsObj);
	}
	return success;
    }

    /**
     * Brings up the Online Help
     */
    public void showHelp() {
        String topic = "jdbcpolicy";
        shell.launchHelp("novellzenworks", topic);
    }

}
