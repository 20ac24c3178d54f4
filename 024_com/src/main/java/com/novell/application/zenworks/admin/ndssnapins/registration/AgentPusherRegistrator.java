package com.novell.application.zenworks.admin.ndssnapins.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceScope;

// This class defines Registration methods

public class AgentPusherRegistrator implements Registration
{
	// Get all snapin registrations
	// @return An array of all snapin registrations
	public RegistrationItem[] getRegistration()
	{
		// no registrations on NetWare
		String os = System.getProperty("os.name");
		if (os.startsWith("NetWare") == true)
			return new RegistrationItem[] {};
		else
		{
			// register the menu snapins
			return new RegistrationItem[] {
					new RegistrationItem(
					new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name),
					"com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.zenUtilsMenuSnapin"),
					new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name),
							"com.novell.application.zenworks.admin.ndssnapins.classes.AgentPusherMenu.AgentPusherMenuSnapin"), };
		}
	}
}
