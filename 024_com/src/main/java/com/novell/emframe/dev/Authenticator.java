package com.novell.emframe.dev;

/**
 * An authentication protocol. The broker creates one per protocol and session
 * through the public no-argument constructor; a subclass may also have
 * public static boolean init() and void destroy(), which the broker calls once.
 */
public abstract class Authenticator
{
	/**
	 * Logs in and returns the protocol's API object.
	 */
	public abstract Object login(String name, String password, String accessDomain, TaskContext context)
		throws AuthenticatorException;

	public abstract void logout(Object apiObject);
}
