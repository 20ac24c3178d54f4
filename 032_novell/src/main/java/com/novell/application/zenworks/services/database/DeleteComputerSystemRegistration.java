/*
 * Registers DeleteMenuSnapin, by its fully qualified class name, as a menu snap-in that the
 * console shows for Workstation objects in the NDS namespace.
 */
package com.novell.application.zenworks.services.database;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class DeleteComputerSystemRegistration implements Registration
{
	public RegistrationItem[] getRegistration()
	{
        return new RegistrationItem[]
        {
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MENU,
            	NDSNamespace.name, "Workstation"),
            "com.novell.application.zenworks.services.database.DeleteMenuSnapin")
		};
    }
}
