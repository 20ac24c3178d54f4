package com.novell.admin.snapins.dtpref.desktoppref;

import com.novell.admin.ns.nds.NDSObject;
import com.novell.admin.snapins.dtpref.common.PolicyPage;
import com.novell.admin.snapins.dtpref.common.PolicyPageSnapin;
import com.novell.admin.snapins.dtpref.desktoppref.ui.DesktopPrefPage;
import com.novell.admin.snapins.dtpref.dtpref;

/**
 * Policy page snapin for desktop preferences.
 */
public class DesktopPrefPolicyPageSnapin extends PolicyPageSnapin {
 
    /**
     * Nothing to initialize.
     */
    public void vcInit() {

    }

    /**
     * No attribute names are handled directly.
     * @return null
     */
    public String[] getHandledAttributeNames(){
        // Returns null, not an empty array, so callers must handle null.
        return null;
    }

    /**
     * Creates the adapter list for the DesktopPref attributes.
     */
    protected void addAttributes() {
        attributeAdapterList = new DesktopPrefAdapterList();
        // nsObj must be an NDSObject, or this cast throws ClassCastException.
        attributeAdapterList.init("DesktopPref", (NDSObject)nsObj);
    }

    /**
     * Creates the desktop preference page.
     * @return PolicyPage
     */
    public PolicyPage createPage() {
        // Passes this snapin to the page, along with info and nsObj.
        return new DesktopPrefPage(info, this, nsObj);
    }

    /**
     * Shows the settings help topic.
     */
    public void showHelp() {
        // Opens the help topic for the IDH_SETTINGS key through the shell.
        dtpref.showHelp(shell, "IDH_SETTINGS");
    }

} // end DesktopPrefPolicyPageSnapin
