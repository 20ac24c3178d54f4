/*
 * Property-page snap-in for RADIUS profile objects. It sets the page's tab, menu, name and
 * description text from resources, then finds the attribute service snap-in registered under the
 * global service scope. With that service it builds a DapAttributePanel. Saving goes to the
 * panel's putNDSData.
 */
package com.novell.admin.bm.snapins.dialaccessprofile.dap;

import com.novell.admin.bm.resources.RadSnap;
import com.novell.admin.bm.snapins.dialaccesssystem.util.RadiusAttrServiceSnapin;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.snapin.scope.GlobalScope;

import java.awt.Window;

public final class DapAttributeSnapin
	extends AdminPageSnapin
{
	private Window parentWindow;
	RadiusAttrServiceSnapin serviceSnapin = null;
	/**
	 * Becomes true only when initSnapin finds the service snap-in, which is the only case in which
	 * the panel is created.
	 */
	boolean bServiceLoaded = false;
	// **********************************************************************
	// Constructor
	// **********************************************************************
	public DapAttributeSnapin()
	{
		super();
	}

	public boolean canSave()
	{
		System.out.println("in PageSnapin canSave");
		return true;
	}

	// **********************************************************************
	// AdminPageSnapin Methods
	// **********************************************************************

	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		// If no RadiusAttrServiceSnapin is found, thePanel is not created here, yet true is still
		// returned.
		if (super.initSnapin(snapinInfo))
		{
			PageSnapinContext context = (PageSnapinContext) snapinInfo.getSnapinContext();
			parentWindow = context.getParentWindow();

			super.tabName = RadSnap.getString("DAP_ATTRIBUTE_PAGE_TAB");
			super.menuName = RadSnap.getString("DAP_ATTRIBUTE_PAGE_MENU");
			super.snapin_name = RadSnap.getString("DAP_ATTRIBUTE_PAGE_NAME");
			super.snapin_description = RadSnap.getString("DAP_ATTRIBUTE_PAGE_DESCRIPTION");

			ObjectEntryCollection theObjectCollection = getObjectEntryCollection();

			// The namespace is taken from the first object in the collection and passed to the
			// panel.
			ObjectEntry theObject = theObjectCollection.getFirstElement();
			NDSNamespace ns = (NDSNamespace) theObject.getObjectType().getNamespace();

			// Loads every snap-in under the service scope that RadiusRegistrar uses, and keeps the
			// first one that is a RadiusAttrServiceSnapin.
			Snapin[] snapins = shell.loadSnapins(new GlobalScope(Shell.SNAPIN_SERVICE));
			for (int i=0; i<snapins.length; i++)
			{
				if (snapins[i] instanceof RadiusAttrServiceSnapin)
				{
					serviceSnapin = (RadiusAttrServiceSnapin) snapins[i];
					bServiceLoaded = true;
					break;
				}	
			}

			if(bServiceLoaded){
				thePanel = new DapAttributePanel(info, this, nsObj, ns, serviceSnapin);
			}

			return true;
		} else
			return false;
	}
    
	/**
	 * Always returns true; the boolean from putNDSData is not passed on.
	 */
	public boolean saveData() {
		System.out.println("in PageSnapin saveData");
		//here is where we will put to eDir
		((DapAttributePanel)thePanel).putNDSData(); 
		return true;
	}

	public void showHelp()
	{
		// Opens this page's help topic with the window from the page context as its parent.
		shell.launchHelp("novellradius", "cs_radius_dap_attributes", parentWindow);
	} 

}
