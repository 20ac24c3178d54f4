/*
 * Registers one menu snapin with the console shell. The single item ties the snapin-menu scope for
 * Workstation objects in the directory namespace to the snapin class. The shell receives that
 * class only as a fully qualified class name.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * 
 * This is the class to be registered with ConsoleOne.
 * 
 */
public class RemoteManagementRightsRegistration implements Registration
{

	public RemoteManagementRightsRegistration()
	{
	}

	public RegistrationItem[] getRegistration()
	{
		RegistrationItem regItem[] = new RegistrationItem[1];
		NamespaceTypeScope ts = new NamespaceTypeScope(Shell.SNAPIN_MENU,
				NDSNamespace.name, "Workstation");

		// The class name is a plain string, so renaming or moving the snapin class must update it
		// here. The compiler will not catch a mismatch.
		regItem[0] = new RegistrationItem(
				ts,
				"com.novell.zenworks.desktop.snapins.remoteoperators.RemoteManagementRightsSnapin");

		return regItem;
	}
}
