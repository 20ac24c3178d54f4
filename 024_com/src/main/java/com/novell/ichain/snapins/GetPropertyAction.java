package com.novell.ichain.snapins;

import java.security.PrivilegedAction;

/**
 * Reads a system property inside AccessController.doPrivileged, so that a security manager checks
 * the permissions of this code rather than its caller's. run() returns the value, or null when the
 * property is not set.
 */
public class GetPropertyAction implements PrivilegedAction
{
	private final String name;

	public GetPropertyAction(String name)
	{
		this.name = name;
	}

	public Object run()
	{
		return System.getProperty(name);
	}
}
