/*
 * Adds a property page snapin for the server downing conditions. initSnapin declines the page, by
 * returning false, when the base initialisation fails, when isMOD is true, or when the licensing
 * check fails. Otherwise it fills in the tab, menu, name and description strings from resources
 * and creates the ServerDowningConditionsPanel. showHelp opens the matching help topic.
 */
package com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

/**
 * Property page snapin for the server downing conditions.
 *
 */
public final class ServerDowningConditionsSnapin extends AdminPageSnapin {

    public boolean initSnapin(InitSnapinInfo info) {
        if (!super.initSnapin(info) || isMOD()) {// return if super has failed or if MOD
            return false;
        }

        int edition = 2;
        // On a failed license check it returns false before the names are set or the panel is
        // built.
        if (!ZENLicensing.checkLicensingFromC1WithNag(shell, nsObj,
                edition, false)) {
            return false;
        }

        tabName = res.getString("POLICY_CONDITIONS_TAB");  //$NON-NLS-1$
        menuName = res.getString("POLICY_CONDITIONS_MENU");  //$NON-NLS-1$
        snapin_name = res.getString("POLICY_CONDITIONS_NAME");//$NON-NLS-1$
        snapin_description = res.getString("POLICY_SERVER_DOWNING_PAGE_DESCRIPTION");  //$NON-NLS-1$
        // The panel is built last, so it exists only after every check has passed.
        thePanel = new ServerDowningConditionsPanel(super.info, this, nsObj);
        return true;
    }

    public void showHelp() {
        // The first argument names the help set and the second names the topic within it.
        shell.launchHelp("novellzfspolicies", "serverdowningconditions"); //$NON-NLS-1$ //$NON-NLS-2$
    }

}
