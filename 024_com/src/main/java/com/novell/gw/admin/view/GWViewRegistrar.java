package com.novell.gw.admin.view;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.GlobalViewScope;
import com.novell.application.console.snapin.scope.MultiSelectNamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTreeObjectsScope;
import com.novell.application.console.snapin.scope.NamespaceViewScope;
import com.novell.gw.util.PlatformCheck;

/**
 * Tells the console which GroupWise view snapins to load and in which scopes.
 */
public class GWViewRegistrar implements Registration
{

	public GWViewRegistrar()
	{
	}

	public RegistrationItem[] getRegistration()
	{
		// On an unsupported platform nothing is registered, so none of these snapins load.
		if ( !PlatformCheck.isPlatformSupported() )
		{
			return new RegistrationItem[0];
		}

		// Snapins are named by class string, so renaming a class breaks registration without any
		// compile error. Scope names must match the namespace "GroupWise Flat Namespace" and the
		// view "GroupWise View" exactly. GWViewPopup appears three times: the File menu, the tree
		// popup and the view-pane popup. Multi-selection is handled by GWViewMultiSelectPopup
		// instead.
		RegistrationItem[] registrationItems = {
				// Registers the service in global scope
				new RegistrationItem( new GlobalScope( Shell.SNAPIN_SERVICE ), "com.novell.gw.admin.view.GWView" ),
				// Registers GWView as the view for the Flat Namespace tree objects
				new RegistrationItem( new NamespaceTreeObjectsScope( Shell.SNAPIN_VIEW,
						"GroupWise Flat Namespace" ), "com.novell.gw.admin.view.GWView" ),
				// Registers the View Toolbar item when in GroupWise View
				new RegistrationItem( new GlobalViewScope( Shell.SNAPIN_TOOLBARITEM, "GroupWise View" ),
						"com.novell.gw.admin.view.GWViewToolBar" ),
				// Registers the View Toolbar Sort combo box when in GroupWise View
				new RegistrationItem( new GlobalViewScope( Shell.SNAPIN_TOOLBARITEM, "GroupWise View" ),
						"com.novell.gw.admin.view.GWViewSortToolBar" ),
				// Registers the View statusbar item when in GroupWise View
				new RegistrationItem( new GlobalViewScope( Shell.SNAPIN_STATUSBARITEM, "GroupWise View" ),
						"com.novell.gw.admin.view.GWViewStatusBar" ),
				// Registers the View options menu when in GroupWise View
				new RegistrationItem( new GlobalViewScope( Shell.SNAPIN_MENU, "GroupWise View" ),
						"com.novell.gw.admin.view.GWViewOptionsMenu" ),
				// Registers the "New" menu items for the namespace
				new RegistrationItem( new NamespaceScope( Shell.SNAPIN_MENU, "GroupWise Flat Namespace" ),
						"com.novell.gw.admin.view.GWViewNewPopup" ),
				// Registers the newPopup items for the tree in the left side
				new RegistrationItem( new NamespaceScope( Shell.SNAPIN_POPUP_MENU, "GroupWise Flat Namespace" ),
						"com.novell.gw.admin.view.GWViewNewPopup" ),
				// Registers the newPopup items for the "GroupWise View" pane
				new RegistrationItem( new NamespaceViewScope( Shell.SNAPIN_POPUP_MENU,
						"GroupWise Flat Namespace", "GroupWise View" ),
						"com.novell.gw.admin.view.GWViewNewPopup" ),
				// Registers the GW Utilities submenu of popup items
				new RegistrationItem( new NamespaceScope( Shell.SNAPIN_POPUP_MENU, "GroupWise Flat Namespace" ),
						"com.novell.gw.admin.config.GWUtilitiesSubMenu" ),
				// Registers the GW Utilities submenu for the "GroupWise View" pane
				new RegistrationItem( new NamespaceViewScope( Shell.SNAPIN_POPUP_MENU,
						"GroupWise Flat Namespace", "GroupWise View" ),
						"com.novell.gw.admin.config.GWUtilitiesSubMenu" ),
				// Registers the "File" menu GWView popup items for the "Flat Namespace" tree
				new RegistrationItem( new NamespaceScope( Shell.SNAPIN_MENU, "GroupWise Flat Namespace" ),
						"com.novell.gw.admin.view.GWViewPopup" ),
				// Registers the single select popup menu items in the tree
				new RegistrationItem( new NamespaceScope( Shell.SNAPIN_POPUP_MENU, "GroupWise Flat Namespace" ),
						"com.novell.gw.admin.view.GWViewPopup" ),
				// Registers the single select popup menu items in the view pane
				new RegistrationItem( new NamespaceViewScope( Shell.SNAPIN_POPUP_MENU,
						"GroupWise Flat Namespace", "GroupWise View" ),
						"com.novell.gw.admin.view.GWViewPopup" ),
				// Registers the multi-select popup menu items
				new RegistrationItem( new MultiSelectNamespaceScope( Shell.SNAPIN_POPUP_MENU,
						"GroupWise Flat Namespace" ),
						"com.novell.gw.admin.view.GWViewMultiSelectPopup" ),
				// Registers the main menu
				new RegistrationItem( new NamespaceScope( Shell.SNAPIN_MENU, "GroupWise Flat Namespace" ),
						"com.novell.gw.admin.view.GWViewMainMenu" ) };

		return registrationItems;
	}
}
