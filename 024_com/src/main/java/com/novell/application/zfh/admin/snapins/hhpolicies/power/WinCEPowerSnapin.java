/*
 * Registers the Windows CE power policy page with the console. The constructor reads the tab and
 * menu labels by key from power. initSnapin passes its parameter safe to the inherited
 * initialization and, if that succeeds, builds a WinCEPowerPage from the inherited info field.
 */
package com.novell.application.zfh.admin.snapins.hhpolicies.power;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPageSnapin;

public final class WinCEPowerSnapin extends AbstractPolicyPageSnapin {

    //-----------------------------------------------------------------------------
    // Constructor and inherited method implementations.
    public WinCEPowerSnapin() {
        tabName = power.getString("POWER_TAB_NAME");
        menuName = power.getString("POWER_MENU_NAME");
        snapin_name = "";
        snapin_description = "";
    }

    public boolean initSnapin(InitSnapinInfo safe) {
        boolean retVal = false;
        if (super.initSnapin(safe)) {
            retVal = true;
            thePanel = new WinCEPowerPage(info,this,nsObj);
        }
        return retVal;
    }

}
