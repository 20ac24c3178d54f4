/*
 * Adds a remote-connections property page for a user object to the console. initSnapin loads tab,
 * menu, name and description text from resources and builds a UserRemConnPanel on the NDS
 * namespace of the first selected object. saveData hands saving to that panel, and showHelp opens
 * a help topic over the window kept from init.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.user;

import com.novell.admin.bm.resources.RadSnap;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class UserRemConnSnapin extends AdminPageSnapin
{
	private Window parentWindow;

	/**
	 * Always reports that the page may be saved; no validation happens here.
	 */
	public boolean canSave()
	{
		System.out.println("in PageSnapin canSave");
		return true;
	}
	
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		// Setup runs only if the base class accepts the snapin info. Otherwise false is returned
		// and no panel is built.
		if (super.initSnapin(snapinInfo))
		{
			// Get the parent window of this snapin
	        parentWindow = ((PageSnapinContext)snapinInfo.getSnapinContext()).getParentWindow();

			tabName = RadSnap.getString("USER_REM_CONN_TAB");
			menuName = RadSnap.getString("USER_REM_CONN_MENU");
			snapin_name = RadSnap.getString("USER_REM_CONN_NAME");
			snapin_description = RadSnap.getString("USER_REM_CONN_DESCRIPTION");
			
			ObjectEntryCollection theObjectCollection = this.getObjectEntryCollection();
			ObjectEntry theObject = theObjectCollection.getFirstElement();
			// Takes the namespace from the first object only and casts it to NDSNamespace, so the
			// selection must hold NDS objects.
			NDSNamespace ns = (NDSNamespace)theObject.getObjectType().getNamespace(); 
			
			thePanel = new UserRemConnPanel(info, this, nsObj, ns);
			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean saveData()
	{
		System.out.println("in PageSnapin saveData");
		((UserRemConnPanel)thePanel).putNDSData();
		// Returns true whatever the panel's save does.
		return true;
	}
	
	/**
	 * Uses the parentWindow stored by initSnapin, so it must run after init.
	 */
	public void showHelp()
	{
		shell.launchHelp("novellradius",
					"cs_radius_user_remote_connections", parentWindow);
	}
}
