/*
 * Registers the user name resolution property page: initSnapin reads the tab, menu, name and
 * description from resources, takes the NDS namespace from the first object in the collection and
 * creates DasUserResPanel. saveData has that panel write its data, and showHelp opens the help
 * topic over the parent window.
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

/**************************************************************************
 *
 *  Property page snapin for the Dial Access System user name resolution.
 *
 *************************************************************************/

public final class DasUserResSnapin extends AdminPageSnapin {

	/**
	 * Set from the page context in initSnapin and passed as the owner window when help is shown.
	 */
	private Window parentWindow;

	public boolean canSave() {
		System.out.println("in PageSnapin canSave");
		return true;
	}

	public boolean initSnapin(InitSnapinInfo info)	{

		if(super.initSnapin(info)) {
			parentWindow = ( ( PageSnapinContext)info.getSnapinContext()).getParentWindow();
			super.tabName = RadSnap.getString("USER_RES_PAGE_TAB");
		
			super.menuName = RadSnap.getString("USER_RES_PAGE_MENU");
			super.snapin_name = RadSnap.getString("USER_RES_PAGE_NAME");
			super.snapin_description = RadSnap.getString("USER_RES_PAGE_DESCRIPTION");
			
			ObjectEntryCollection theObjectCollection;
			theObjectCollection = super.getObjectEntryCollection();
			// Only the first entry supplies the namespace; the panel itself edits super.nsObj.
			ObjectEntry theObject = theObjectCollection.getFirstElement();
	
			NDSNamespace ns = (NDSNamespace)theObject.getObjectType().getNamespace();
			super.thePanel = new DasUserResPanel(super.info, this, super.nsObj, ns );
			return true;
		}
		return false;
	}

	/**
	 * The result of putNDSData is not checked; this always returns true.
	 */
	public boolean saveData() {
		System.out.println("in PageSnapin saveData");
		((DasUserResPanel)super.thePanel).putNDSData();

		return true;
	}

	public void showHelp() {
		super.shell.launchHelp( "novellradius", "cs_radius_das_username_resolution", parentWindow);
	}
}
