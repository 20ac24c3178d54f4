package com.novell.zenworks.desktop.snapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Registers property page snapins for NDS Workstation, Remote Control Policy and User objects.
 */
public class DesktopRegistrator implements Registration
{
	
	/**
	 * Builds new scope objects on every call; only the three scopes placed in the returned array
	 * are registered.
	 */
	public RegistrationItem[] getRegistration()
	{
		// a scope for the snapin Menu		
		NamespaceScope menu = new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name);

		//a scope for the snapin toolbar		
		NamespaceTypeScope menuToolbar = new NamespaceTypeScope(Shell.SNAPIN_TOOLBARITEM, NDSNamespace.name,"Workstation");
		
		NamespaceTypeScope wkMenu = new NamespaceTypeScope(Shell.SNAPIN_MENU, NDSNamespace.name,"Workstation");
		
		// a scope for the Workstation page		
		NamespaceTypeScope page1 = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,"Workstation");

		 // a scope for the Workstation Inventory page		
		NamespaceTypeScope wkInventory = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,"Workstation Inventory");
		 // a scope for the Remote Control Policy page		
		NamespaceTypeScope  page2 = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,"Remote Control Policy");
		
		// a scope for the popup menu
		NamespaceTypeScope  wkPopupMenu = new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name,"Workstation");
		
		
		// a scope for the result modifier
		NamespaceScope  resultNodeModifier = new NamespaceScope(Shell.SNAPIN_RESULTMODIFIER, NDSNamespace.name);

		
		 // a scope for the scheduled policy page		
		NamespaceTypeScope  page3 = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,"Scheduled Policy");
		 // a scope for the User page		
		NamespaceTypeScope  page4 = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,"User");
		
		// Each item pairs a scope with a snapin class given by its fully qualified name as a
		// string, so the compiler never checks it; renaming or moving a snapin class needs this
		// string changed too.
		return new RegistrationItem[]
		{
		
				//workstation extensions
				new RegistrationItem(page1, "com.novell.zenworks.desktop.snapins.WKRemoteManagementSnapin"),
				//remote control policy
				new RegistrationItem(page2, "com.novell.zenworks.desktop.snapins.RemoteManagementSnapin"),

				//user rcm
				new RegistrationItem(page4, "com.novell.zenworks.desktop.snapins.UserRemoteManagementSnapin")
		
	
		}; 
	}
}
