package com.novell.application.zenworks.services.ndsutils.authenticators;

/**
 * An authenticator of the services: it logs the process in to a directory tree, with its own
 * account or with the given credentials.
 */
public interface AuthenticatorInterface
{
	public String	GetIdentifier();

	public void	Authenticate(String treeName) throws AuthenticatorException;

	public void	Authenticate(String treeName, String dn, String password)
					throws AuthenticatorException;

	public boolean	IsAuthenticated();
}
