/*
 * Keeps one user name and password in static fields shared across the process; setUserAndPass
 * replaces both together and the getters return whatever was last set.
 */
package com.novell.zenworks3x.desktop.inventory.summary;

public class UserName
{
	public static String username = "MW_READER";
	public static String pass = "PASSWORD_PLACEHOLDER";
	private static boolean connected = true;

	public static String getPassword()
	{
		return pass;
	}

	public static String getUserName()
	{
		return username;
	}

	/**
	 * connected is only ever assigned true, so this always returns true.
	 */
	public static boolean isConnected()
	{
		return connected;
	}

	public static synchronized void setUserAndPass(String user, String password)
	{
		username = user;
		pass = password;
		connected = true;
	}
}
