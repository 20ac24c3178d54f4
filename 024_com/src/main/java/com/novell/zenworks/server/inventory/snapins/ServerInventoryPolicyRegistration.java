/*
 * Registers one console snap-in page, scoped to NDS objects of type zeninvServerInventoryPolicy,
 * whose class is ServerInventoryPolicySnapin.
 */
package com.novell.zenworks.server.inventory.snapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class ServerInventoryPolicyRegistration implements Registration 
{
	public RegistrationItem[] getRegistration() 
	{
		RegistrationItem[] items = new RegistrationItem[1];

		NamespaceTypeScope tabScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zeninvServerInventoryPolicy");
		// The snap-in class is named only by this string, so moving or renaming that class means
		// updating it by hand.
		items[0] = new RegistrationItem(tabScope, "com.novell.zenworks.server.inventory.snapins.ServerInventoryPolicySnapin");

		return items;
	}
}
