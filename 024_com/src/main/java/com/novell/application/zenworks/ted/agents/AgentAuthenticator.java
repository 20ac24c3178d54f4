package com.novell.application.zenworks.ted.agents;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * Defines common behavior for authenticating the TEDAgent to NetWare.
 *
 */
public interface AgentAuthenticator {
	/**
	 * Authenticates this agent to NetWare.
	 */
	public void authenticate() throws SPIException, AgentAuthenticationException;

	/**
	 * Removes the agent's NetWare authentication.
	 */
	public void unauthenticate() throws SPIException;

	/**
	 * Returns the namespace used to authenticate this agent to the NetWare 
	 * environment.
	 * @return AdminNamespace
	 */
	public AdminNamespace getNamespace();

	/**
	 * Returns an object entry that represents the agent's authenticated identity.
	 * @return ObjectEntry
	 */
	public ObjectEntry getAuthenticatedOE();
}
