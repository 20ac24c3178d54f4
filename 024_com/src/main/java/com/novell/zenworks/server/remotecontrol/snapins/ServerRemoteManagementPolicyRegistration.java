/*
 * Registers the remote management page snapin for directory objects of class
 * zendmServerRemoteControlPolicy in the NDS namespace, so the console loads
 * ServerRemoteManagementSnapin when it shows that object's pages.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class ServerRemoteManagementPolicyRegistration implements Registration {
	public ServerRemoteManagementPolicyRegistration() {}
	
	public RegistrationItem[] getRegistration() {
		final NamespaceTypeScope policyScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
			NDSNamespace.name, "zendmServerRemoteControlPolicy");
		// The snapin is named by a string, not a class reference, so renaming or moving that class
		// means updating this text too, and nothing checks it at compile time.
		RegistrationItem registrationItems[] = { 
            new RegistrationItem(policyScope, "com.novell.zenworks.server.remotecontrol.snapins.ServerRemoteManagementSnapin") };
		return registrationItems;
	}
}
