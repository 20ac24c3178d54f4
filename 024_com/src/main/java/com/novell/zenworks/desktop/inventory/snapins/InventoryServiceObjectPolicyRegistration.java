/*
 * Registers two property-page snap-ins for objects of the zeninvService class in the NDS
 * namespace. The console calls getRegistration and creates each snap-in from its fully qualified
 * class name.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * <p>
 * Title:        ZenWorks for Desktop
 * Description:  InventoryServiceObjectPolicySnapin Registration
 * </p> *
 */

public class InventoryServiceObjectPolicyRegistration
	implements Registration
{

	public RegistrationItem[] getRegistration()
	{
		RegistrationItem[] regItem = new RegistrationItem[2];
		// One scope serves both entries: snap-in pages, the NDS namespace and the zeninvService
		// object class.
		NamespaceTypeScope scope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zeninvService");
		// The snap-in classes are given as strings, so these literals must match the classes'
		// fully qualified names exactly.
		regItem[0] = new RegistrationItem(scope, "com.novell.zenworks.desktop.inventory.snapins.InventoryServiceObjectPolicySnapin");
        regItem[1] = new RegistrationItem(scope, "com.novell.zenworks.desktop.inventory.snapins.InventoryServiceSyncScheduleSnapin");
		return regItem;
	}

}
