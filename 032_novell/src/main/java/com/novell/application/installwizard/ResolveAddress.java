package com.novell.application.installwizard;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Finds the IP address of a tree for the response file, by looking the tree name up as a host
 * name. Null when the name does not resolve.
 */
public class ResolveAddress
{
	/**
	 * The name goes to the lookup as UTF-8 text, which is where the encoding exception may come
	 * from.
	 */
	public static String getIPAddress(String treeName)
		throws UnsupportedEncodingException
	{
		if (treeName == null || treeName.length() == 0)
			return null;
		try
		{
			return InetAddress.getByName(new String(treeName.getBytes("UTF-8"), "UTF-8")).getHostAddress();
		}
		catch (UnknownHostException e)
		{
			return null;
		}
	}

	/**
	 * The same lookup when the wizard logs in through the Java client.
	 */
	public static String getIPAddressJClient(String treeName)
		throws UnsupportedEncodingException
	{
		return getIPAddress(treeName);
	}
}
