/*
 * Tells the console which snapin class to attach to which selection, for both the main menu and
 * the popup menu in the NDS namespace. LaunchApplicationsSnapin is bound only to Workstation
 * objects. LaunchRemoteWakeupSnapin is bound to containers, multi-object selections and
 * zenWorkstationGroup objects, which its initSnapin then screens by object type. getRegistration
 * builds a fresh array of eight items on each call.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.MultiSelectNamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceContainerTypesScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class LaunchApplicationsRegistration implements Registration
{

	public LaunchApplicationsRegistration()
	{
	}

	public RegistrationItem[] getRegistration()
	{
		// The length is fixed at eight and must match the number of slots filled below. Adding a
		// registration without growing the array throws ArrayIndexOutOfBoundsException, and
		// leaving a slot unfilled returns a null entry.
		RegistrationItem items[] = new RegistrationItem[8];
		RegistrationItem regItem1 = null;
		RegistrationItem regItem2 = null;
		// regItem3 is reused for slots 2 through 7, but each slot gets a newly constructed item
		// before assignment, so no two slots share an object.
		RegistrationItem regItem3 = null;

		// Scopes 1 and 2 match only the "Workstation" type name. This lets the seven-item menu of
		// LaunchApplicationsSnapin open on a single workstation, whose first collection entry it
		// reads.
		NamespaceTypeScope scope1 = new NamespaceTypeScope(Shell.SNAPIN_MENU, NDSNamespace.name, "Workstation");
		regItem1 = new RegistrationItem(scope1, "com.novell.zenworks.desktop.snapins.LaunchApplicationsSnapin");

		items[0] = regItem1;

		NamespaceTypeScope scope2 = new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, "Workstation");
		regItem2 = new RegistrationItem(scope2, "com.novell.zenworks.desktop.snapins.LaunchApplicationsSnapin");

		items[1] = regItem2;

		// A container scope lets Remote Wakeup start from an organizational container.
		// LaunchRemoteWakeupSnapin then searches beneath it for workstations and groups.
		NamespaceContainerTypesScope scope3 = new NamespaceContainerTypesScope(Shell.SNAPIN_POPUP_MENU,
		NDSNamespace.name);

		regItem3 = new RegistrationItem(scope3, "com.novell.zenworks.desktop.snapins.LaunchRemoteWakeupSnapin");

		items[2] = regItem3;

		// The multi-select scope allows several objects at once. The wakeup snapin's initSnapin
		// returns false if any selected type is outside its accepted list.
		MultiSelectNamespaceScope scope4 = new MultiSelectNamespaceScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name);
		regItem3 = new RegistrationItem(scope4, "com.novell.zenworks.desktop.snapins.LaunchRemoteWakeupSnapin");

		items[3] = regItem3;

		NamespaceContainerTypesScope scope5 = new NamespaceContainerTypesScope(Shell.SNAPIN_MENU, NDSNamespace.name);
		regItem3 = new RegistrationItem(scope5, "com.novell.zenworks.desktop.snapins.LaunchRemoteWakeupSnapin");

		items[4] = regItem3;

		MultiSelectNamespaceScope scope6 = new MultiSelectNamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name);

		regItem3 = new RegistrationItem(scope6, "com.novell.zenworks.desktop.snapins.LaunchRemoteWakeupSnapin");

		items[5] = regItem3;

		// zenWorkstationGroup objects are registered by type name. The wakeup snapin expands them
		// into workstations through their Member attribute.
		NamespaceTypeScope scope7 = new NamespaceTypeScope(Shell.SNAPIN_MENU, NDSNamespace.name, "zenWorkstationGroup");

		regItem3 = new RegistrationItem(scope7, "com.novell.zenworks.desktop.snapins.LaunchRemoteWakeupSnapin");

		items[6] = regItem3;

		NamespaceTypeScope scope8 =
			new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, "zenWorkstationGroup");

		regItem3 = new RegistrationItem(scope8, "com.novell.zenworks.desktop.snapins.LaunchRemoteWakeupSnapin");

		items[7] = regItem3;

		return items;
	}
}
