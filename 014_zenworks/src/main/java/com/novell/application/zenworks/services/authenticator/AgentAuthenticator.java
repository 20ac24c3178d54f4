/*
 * Contract for an agent login: authenticate, undo the login, and expose the namespace and
 * directory object the login obtained.
 */
package com.novell.application.zenworks.services.authenticator;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;

public interface AgentAuthenticator {
	public boolean authenticate() 
		throws AgentAuthenticationException;

	public void unauthenticate() 
		throws SPIException;

	public AdminNamespace getNamespace();

	public ObjectEntry getAuthenticatedOE();
}
