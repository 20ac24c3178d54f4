/*
 * Checked exception that Authenticator raises when a login or host-server lookup fails.
 */
package com.novell.application.servman.services.directory;

public class ObjectNotFoundException extends Exception
{
	public ObjectNotFoundException( String s )
	{
		super( s );
	}
}
