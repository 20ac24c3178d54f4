/*
 * Registers the Misc page with the console. After the base class accepts the snapin info,
 * initSnapin sets the page's labels, reads the namespace from the first selected object, and
 * builds a DasMiscPanel for it. saveData forwards to the panel's putNDSData, canSave always allows
 * saving, and showHelp opens this page's help topic over the parent window.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.das;

import com.novell.admin.bm.resources.RadSnap;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

//
//The Misc Page snapin
//
public final class DasMiscSnapin extends AdminPageSnapin {

    private Window parentWindow;


    public boolean canSave() {
	System.out.println("in PageSnapin canSave");

	return true;

    }


    public boolean initSnapin(InitSnapinInfo snapinInfo) {
	if (super.initSnapin(snapinInfo)) {
	    // The parent window is kept so that showHelp can open help over it.
	    parentWindow = ((PageSnapinContext) snapinInfo.getSnapinContext()).getParentWindow();

	    super.tabName = RadSnap.getString("MISC_PAGE_TAB");
	    super.menuName = RadSnap.getString("MISC_PAGE_MENU");
	    super.snapin_name = RadSnap.getString("MISC_PAGE_NAME");
	    super.snapin_description = RadSnap.getString("MISC_PAGE_DESCRIPTION");

	    // grab the
	    // object
	    ObjectEntryCollection theObjectCollection = super.getObjectEntryCollection();
	    ObjectEntry theObject = theObjectCollection.getFirstElement();

	    // The namespace is taken from the first entry of the selection and cast to NDSNamespace,
	    // because the panel requires that type.
	    NDSNamespace ns = (NDSNamespace) theObject.getObjectType().getNamespace();

	    // Create the Misc panel for this
	    // snapin
	    super.thePanel = new DasMiscPanel(super.info, this, super.nsObj, ns);

	    return true;
	}

	else
	    return false;
    }


    public boolean saveData() {
	System.out.println("in PageSnapin saveData");

	((DasMiscPanel) super.thePanel).putNDSData();

	// The result of putNDSData is ignored, so the snapin always reports success.
	return true;
    }


    public void showHelp() {
	super.shell.launchHelp("novellradius", "cs_radius_das_misc", parentWindow);
    }
}
