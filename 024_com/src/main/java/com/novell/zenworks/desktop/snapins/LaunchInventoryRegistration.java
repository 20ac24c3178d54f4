/*
 * Tells the console which snapin class to create for which menu or page and for which directory
 * object class, by returning pairs of a scope and a class name. LaunchInventorySnapin is bound to
 * both the main menu and the popup menu for the subscriber, external subscriber, distributor and
 * Workstation classes. LaunchQuerySnapin is bound to the main menu for the whole NDS namespace,
 * and InventoryPageSnapin to a page on Workstation objects. Class names are given as strings, so
 * renaming a snapin class means changing these strings as well.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class LaunchInventoryRegistration implements Registration 
{
	public RegistrationItem[ ] getRegistration()
	{
		int i = 0;
		// Exactly ten items are stored below (eight for LaunchInventorySnapin, one query, one
		// page), so the array is full; adding a registration needs a larger size, or the next i++
		// store throws ArrayIndexOutOfBoundsException.
		RegistrationItem[] regItems = new RegistrationItem[ 10 ];
		
		// Launch Inventory Snapin Registration
		NamespaceTypeScope scope1 = new NamespaceTypeScope( Shell.SNAPIN_MENU, NDSNamespace.name, LaunchInventorySnapin.ZEN_SUBSCRIBER_OBJECTCLASS_NAME );
		// The object class names come from LaunchInventorySnapin constants, so the classes its
		// initSnapin compares against are the same ones registered here.
		regItems[ i++ ] = new RegistrationItem( scope1, "com.novell.zenworks.desktop.snapins.LaunchInventorySnapin" );
		
		NamespaceTypeScope scope2 = new NamespaceTypeScope( Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, LaunchInventorySnapin.ZEN_SUBSCRIBER_OBJECTCLASS_NAME );
		regItems[ i++ ] = new RegistrationItem( scope2, "com.novell.zenworks.desktop.snapins.LaunchInventorySnapin" );
		
		NamespaceTypeScope scope3 = new NamespaceTypeScope( Shell.SNAPIN_MENU, NDSNamespace.name, LaunchInventorySnapin.ZEN_EXTERNALSUBSCRIBER_OBJECTCLASS_NAME );
		regItems[ i++ ] = new RegistrationItem( scope3, "com.novell.zenworks.desktop.snapins.LaunchInventorySnapin" );
		
		NamespaceTypeScope scope4 = new NamespaceTypeScope( Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, LaunchInventorySnapin.ZEN_EXTERNALSUBSCRIBER_OBJECTCLASS_NAME );
		regItems[ i++ ] = new RegistrationItem( scope4, "com.novell.zenworks.desktop.snapins.LaunchInventorySnapin" );
		
		NamespaceTypeScope scope5 = new NamespaceTypeScope( Shell.SNAPIN_MENU, NDSNamespace.name, LaunchInventorySnapin.ZEN_DISTRIBUTOR_OBJECTCLASS_NAME );
		regItems[ i++ ] = new RegistrationItem( scope5, "com.novell.zenworks.desktop.snapins.LaunchInventorySnapin" );
		
		NamespaceTypeScope scope6 = new NamespaceTypeScope( Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, LaunchInventorySnapin.ZEN_DISTRIBUTOR_OBJECTCLASS_NAME );
		regItems[ i++ ] = new RegistrationItem( scope6, "com.novell.zenworks.desktop.snapins.LaunchInventorySnapin" );
		
		// Workstation objects get the same inventory item in both menus; initSnapin treats them as
		// non-subscribers and asks for a ZFD licence.
		NamespaceTypeScope scope7 = new NamespaceTypeScope( Shell.SNAPIN_MENU, NDSNamespace.name, "Workstation" );
		regItems[ i++ ] = new RegistrationItem( scope7, "com.novell.zenworks.desktop.snapins.LaunchInventorySnapin" );
		
		NamespaceTypeScope scope12 = new NamespaceTypeScope( Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, "Workstation" );
		regItems[ i++ ] = new RegistrationItem( scope12, "com.novell.zenworks.desktop.snapins.LaunchInventorySnapin" );
				
		// Launch Query Snapin Registration
		NamespaceScope scope8 = new NamespaceScope( Shell.SNAPIN_MENU, NDSNamespace.name );
		// NamespaceScope has no object class, so the query item is offered in the main menu
		// whatever NDS object is selected; LaunchQuerySnapin casts its context to
		// MenuSnapinContext, which fits this menu-only scope.
		regItems[ i++ ] = new RegistrationItem( scope8, "com.novell.zenworks.desktop.snapins.LaunchQuerySnapin" );
							
		// Inventory SummaryPage Snapin Registration
		NamespaceTypeScope scope10 = new NamespaceTypeScope( Shell.SNAPIN_PAGE, NDSNamespace.name, "Workstation" );
		// Registered as a property page on Workstation objects only.
		regItems[ i++ ] = new RegistrationItem( scope10, "com.novell.zenworks.desktop.snapins.InventoryPageSnapin" );

		return regItems;
	}
}
