package com.novell.managewise.maps.atlassnapinsregistration;

import com.novell.application.console.crossnamespace.CrossNamespaceSupport;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.MultiSelectNamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.NamespaceViewScope;
import com.novell.managewise.maps.atlashelper.AtlasHelper;
import com.novell.managewise.maps.atlassnapinsdefs.AtlasSnDefs;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Supplies every Atlas snapin registration item, built afresh on each getRegistration call.
 */
public class AtlasSnRegistration implements Registration {

	//--------------------------------------------------------------------------
	// Constants

	protected static final String ATLAS_NAMESPACE_CLASSNAME =
		"com.novell.managewise.maps.atlassnapins.AtlasSn";
	/**
	 * Classes are named by string here, so the compiler does not check these names against the
	 * actual classes.
	 */
	protected static final String ATLAS_DISPLAY_CLASSNAME =
		"com.novell.managewise.maps.atlassnapins.AtlasSnDisplay";

	protected static final String ATLAS_CMDMENU_CLASSNAME =
		"com.novell.managewise.maps.atlassnapins.AtlasSnCmdMenu";
	protected static final String ATLAS_POPUPMENU_CLASSNAME =
		"com.novell.managewise.maps.atlassnapins.AtlasSnPopupMenu";
	protected static final String ATLAS_MENU_CLASSNAME =
		"com.novell.managewise.maps.atlassnapins.AtlasSnMenu";

	protected static final String ATLAS_TOOLBAR_CLASSNAME =
		"com.novell.managewise.maps.atlassnapins.AtlasSnToolbar";

	protected static final String ATLAS_PAGE_CLASSNAME =
		"com.novell.managewise.maps.atlassnapins.AtlasSnPropertyPage";

	protected static final String ATLAS_VIEW_CLASSNAME =
		"com.novell.managewise.maps.atlassnapins.AtlasSnView";

	protected static final String ATLAS_STATUS_CLASSNAME =
		"com.novell.managewise.maps.atlassnapins.AtlasSnStatus";

	/*
	 * The ManageWise object type under which the Atlas namespace is
	 * registered.
	 */
	protected static final String DOMAIN_OBJECT_TYPE = "Domain";
	
	protected static final String MW_NAMESPACE_ID = "ManageWise Namespace";
	

	//--------------------------------------------------------------------------
	// Registration Methods

	/*
	 * Returns one RegistrationItem object for each registration item
	 * of the Atlas snapin suite.
	 */
	public RegistrationItem[] getRegistration() {
		// Order matters here. The property-page loop takes only entries 0 and 1 (computer,
		// segment), and the view loop starts at 1 to skip computer.
		String[] namespaceTypes = { AtlasSnDefs.REGISTERED_COMPUTER_TYPENAME,
				AtlasSnDefs.REGISTERED_SEGMENT_TYPENAME,
				AtlasSnDefs.REGISTERED_PAGE_TYPENAME,
				AtlasSnDefs.REGISTERED_DOC_TYPENAME,
				AtlasSnDefs.REGISTERED_CUSTOMDOC_TYPENAME};

		// Without property pages this method adds 29 items, more than the initial 25, so the
		// vector grows once to 35 slots.
		Vector vec = new Vector(25, 10);

		Vector regItemsToReplicate = new Vector();

		/*
		 * Atlas Snapin Namespace, registered under the ManageWise namespace
		 * for the Domain object type.
		 */
		vec.addElement(new RegistrationItem(new NamespaceTypeScope(
				Shell.SNAPIN_NAMESPACE, MW_NAMESPACE_ID, DOMAIN_OBJECT_TYPE),
				ATLAS_NAMESPACE_CLASSNAME, null, AtlasSnDefs.NAMESPACE_UNIQUE_ID));

		/*
		 * Add registration items for the icon and name of the AtlasSnDisplay
		 * snapin class.
		 */
		vec.addElement(new RegistrationItem(new NamespaceScope(
				Shell.SNAPIN_DISPLAYICON, AtlasSnDefs.NAMESPACE_UNIQUE_ID),
				ATLAS_DISPLAY_CLASSNAME, null, AtlasSnDefs.NAMESPACE_UNIQUE_ID));
		vec.addElement(new RegistrationItem(new NamespaceScope(
				Shell.SNAPIN_DISPLAYNAME, AtlasSnDefs.NAMESPACE_UNIQUE_ID),
				ATLAS_DISPLAY_CLASSNAME, null, AtlasSnDefs.NAMESPACE_UNIQUE_ID));
		
		/*
		 * Add registration item for the popup menu of the AtlasSnPopupMenu snapin class
		 */
		vec.addElement(new RegistrationItem(new MultiSelectNamespaceScope(
				Shell.SNAPIN_POPUP_MENU, AtlasSnDefs.NAMESPACE_UNIQUE_ID),
				ATLAS_POPUPMENU_CLASSNAME, null, AtlasSnDefs.NAMESPACE_UNIQUE_ID));

		/*
		 * Add registration item for the main menu of the AtlasSnMenu snapin class
		 */
		vec.addElement(new RegistrationItem(new MultiSelectNamespaceScope(
				Shell.SNAPIN_MENU, AtlasSnDefs.NAMESPACE_UNIQUE_ID),
				ATLAS_MENU_CLASSNAME, null, AtlasSnDefs.NAMESPACE_UNIQUE_ID));

		/*
		 * Add registration item for each object type for the popup menu & menu
		 * of the AtlasSnPopupMenu & AtlasSnMenu snapin classes
		 */
		for (int i = 0; i < namespaceTypes.length; i++) {
			// Each of the five types gets both a popup-menu item and a menu item, ten items in
			// all.
			vec.addElement(new RegistrationItem(new NamespaceTypeScope(
					Shell.SNAPIN_POPUP_MENU, AtlasSnDefs.NAMESPACE_UNIQUE_ID, namespaceTypes[i]),
					ATLAS_POPUPMENU_CLASSNAME, null, AtlasSnDefs.NAMESPACE_UNIQUE_ID));
			vec.addElement(new RegistrationItem(new NamespaceTypeScope(
					Shell.SNAPIN_MENU, AtlasSnDefs.NAMESPACE_UNIQUE_ID, namespaceTypes[i]),
					ATLAS_MENU_CLASSNAME, null, AtlasSnDefs.NAMESPACE_UNIQUE_ID));
		}

		/*
		 * Add the cmd menu for the namespace, for the menu and the popup menu.
		 */

		vec.addElement(new RegistrationItem(new MultiSelectNamespaceScope(
				Shell.SNAPIN_MENU, AtlasSnDefs.NAMESPACE_UNIQUE_ID),
				ATLAS_CMDMENU_CLASSNAME, null, AtlasSnDefs.NAMESPACE_UNIQUE_ID));
		
		// The command menu is registered again under a plain NamespaceScope, using the shorter
		// constructor without the null and namespace-id arguments.
		vec.addElement(new RegistrationItem(
				new NamespaceScope(Shell.SNAPIN_MENU, AtlasSnDefs.NAMESPACE_UNIQUE_ID),
				ATLAS_CMDMENU_CLASSNAME));
		
		vec.addElement(new RegistrationItem(new MultiSelectNamespaceScope(
				Shell.SNAPIN_POPUP_MENU, AtlasSnDefs.NAMESPACE_UNIQUE_ID),
				ATLAS_CMDMENU_CLASSNAME, null, AtlasSnDefs.NAMESPACE_UNIQUE_ID));
		
		vec.addElement(new RegistrationItem(
				new NamespaceScope(Shell.SNAPIN_POPUP_MENU, AtlasSnDefs.NAMESPACE_UNIQUE_ID),
				ATLAS_CMDMENU_CLASSNAME));
		
		/*
		 * Add registration item for the Property Pages of the AtlasSnPropertyPage
		 * Class, unless disabled by the EnableAttributePages property.
		 */

		String attrPages = AtlasHelper.getProperty("EnableAttributePages");
		// A missing property enables the pages. Otherwise only the exact, case-sensitive value
		// "true" enables them, so "TRUE" or "false" leave them out.
		if ( attrPages == null || (attrPages != null && attrPages.equals("true")))
		{
			vec.addElement(new RegistrationItem(new MultiSelectNamespaceScope(
					Shell.SNAPIN_PAGE, AtlasSnDefs.NAMESPACE_UNIQUE_ID),
					ATLAS_PAGE_CLASSNAME, null, AtlasSnDefs.NAMESPACE_UNIQUE_ID));
			
			/*
			 * The following registration items are add to a separate vector
			 * for cross namespace export.
			 * 
			 * for segment & computer objects only
			 */
			for (int i = 0; i < 2; i++) {
				regItemsToReplicate.addElement(new RegistrationItem(
						new NamespaceTypeScope(Shell.SNAPIN_PAGE,
											   AtlasSnDefs.NAMESPACE_UNIQUE_ID,
											   namespaceTypes[i]),
						ATLAS_PAGE_CLASSNAME, null, AtlasSnDefs.NAMESPACE_UNIQUE_ID));
			}
			
			// This call works on regItemsToReplicate itself. The copy below runs afterwards and
			// reads its size on each pass, so it takes whatever the call left there.
			CrossNamespaceSupport.replicateForExportInPlace(regItemsToReplicate);
			for (int i = 0; i < regItemsToReplicate.size(); i++) {
				vec.addElement(regItemsToReplicate.elementAt(i));
			}
		}
		/*
		 * The following registration items are NOT added to a separate vector
		 * for cross namespace export.
		 * 
		 * for all object types except computer
		 */
		for (int i = 1; i < namespaceTypes.length; i++) {
			vec.addElement(new RegistrationItem(
					new NamespaceTypeScope(Shell.SNAPIN_VIEW,
							               AtlasSnDefs.NAMESPACE_UNIQUE_ID,
							               namespaceTypes[i]),
					ATLAS_VIEW_CLASSNAME, null, AtlasSnDefs.NAMESPACE_UNIQUE_ID));
			vec.addElement(new RegistrationItem(
					new NamespaceTypeScope(Shell.SNAPIN_VIEW,
							               AtlasSnDefs.NAMESPACE_UNIQUE_ID,
							               namespaceTypes[i]),
					"com.novell.application.console.consolesnapins.ConsoleView", null, AtlasSnDefs.NAMESPACE_UNIQUE_ID));
		}

		// Scoped to the Atlas namespace together with VIEW_UNIQUE_ID, not to the namespace alone.
		vec.addElement(new RegistrationItem(
				new NamespaceViewScope(Shell.SNAPIN_STATUSBARITEM, 
										AtlasSnDefs.NAMESPACE_UNIQUE_ID,
										AtlasSnDefs.VIEW_UNIQUE_ID),
				ATLAS_STATUS_CLASSNAME, null, AtlasSnDefs.NAMESPACE_UNIQUE_ID));

		
		/*
		 * Add toolbar support.
		 */
		vec.addElement(new RegistrationItem(
				new NamespaceScope(Shell.SNAPIN_TOOLBARITEM, AtlasSnDefs.NAMESPACE_UNIQUE_ID),
				ATLAS_TOOLBAR_CLASSNAME, null, AtlasSnDefs.NAMESPACE_UNIQUE_ID));


		RegistrationItem[] itemList = new RegistrationItem[vec.size()];
		int count = 0;
		// The increment clause copies each element, and the loop body is the empty statement. The
		// array is sized from vec, so count ends at vec.size().
		for (Enumeration e = vec.elements(); e.hasMoreElements(); itemList[count++] = (RegistrationItem) e
				.nextElement())
			;
		return itemList;
	}
}
