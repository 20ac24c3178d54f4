/*
 * Adds a Network tab for handheld objects unless the handheld reports platform ID 16384. In that
 * case initSnapin returns false and no page is built.
 */
package com.novell.application.zfh.admin.snapins.handheld;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;
import com.novell.application.zfh.util.Handheld;

/**
 * <p>The class that implements the network tab snapin for the handheld nds object.</p>
 */
public final class NetworkPageSnapin extends AbstractProductPageSnapin {

	/**
	 * Constructs the snapin.
	 */
	public NetworkPageSnapin() {
		tabName = handheld.getString("NETWORK_TAB_NAME");
		menuName = handheld.getString("NETWORK_MENU_NAME");

		snapin_name = "";
        snapin_description = "";

	}

    public boolean initSnapin(InitSnapinInfo info) {
        boolean rtnValue = false;

        if (super.initSnapin(info)) {
        	Handheld tempHandheld = new Handheld(nsObj);
			try {
				// If reading the platform ID throws, rtnValue stays false and the tab is left out.
				if (tempHandheld.getPlatformID() != 16384L) {
			        rtnValue = true;
				} else {
					rtnValue = false;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (rtnValue) {
	            // The page is built only when the tab will be shown.
	            thePanel = new NetworkPage(this.info, this, nsObj);
			}
        }

        return rtnValue;
    }

	/**
	 * <p>Launches the "hhobjnet" section of the help.</p>
	 */
	public void showHelp() {

		shell.launchHelp("novellzfh", "hhobjnet", m_parentWindow);
	}
}
