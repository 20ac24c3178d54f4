/*
 * Snapin entry that sets the localized tab and menu names and, once base initialization succeeds,
 * creates a PalmButtonPage as its panel for the edited object.
 */
package com.novell.application.zfh.admin.snapins.hhpolicies.button;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPageSnapin;

/**
 * Entry point for Palm buttons configuration snapin.
 */
public final class PalmButtonSnapin extends AbstractPolicyPageSnapin {

    public PalmButtonSnapin() {
       tabName = button.getString("BUTTONS_TAB_NAME");
       menuName = button.getString("BUTTONS_MENU_NAME");
       snapin_name = "";
       snapin_description = "";
    }

    /**
     * If the base initialization fails, no page is created and false is returned.
     */
    public boolean initSnapin(InitSnapinInfo info) {

	boolean bReturn = false;
	if (super.initSnapin(info)) {
	    bReturn = true;
	    thePanel = new PalmButtonPage(info, this, nsObj);
	} // end if
	return bReturn;
    }
}
