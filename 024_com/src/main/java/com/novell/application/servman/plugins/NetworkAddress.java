package com.novell.application.servman.plugins;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * A trap target of the SNMP trap policy: an IP address, or an IPX address written as
 * network:node in hexadecimal (8 and 12 digits). Its string form is the one written to the agent's
 * configuration, and it equals another address or that string.
 */
public class NetworkAddress
{
	private final String address;
	private final boolean ip;

	private NetworkAddress(String address, boolean ip)
	{
		this.address = address;
		this.ip = ip;
	}

	/**
	 * All addresses of a policy target: the IPX address itself, or every IP address the name
	 * resolves to.
	 */
	public static NetworkAddress[] getAllByName(String name) throws UnknownHostException
	{
		if (name.matches("[0-9A-Fa-f]{8}:[0-9A-Fa-f]{12}"))
			return new NetworkAddress[] { new NetworkAddress(name.toUpperCase(), false) };
		InetAddress[] resolved = InetAddress.getAllByName(name);
		NetworkAddress[] addresses = new NetworkAddress[resolved.length];
		for (int i = 0; i < resolved.length; i++)
			addresses[i] = new NetworkAddress(resolved[i].getHostAddress(), true);
		return addresses;
	}

	public boolean isIP()
	{
		return ip;
	}

	public boolean equals(Object other)
	{
		if (other instanceof NetworkAddress)
			return address.equals(((NetworkAddress) other).address);
		return other instanceof String && address.equalsIgnoreCase((String) other);
	}

	public int hashCode()
	{
		return address.hashCode();
	}

	public String toString()
	{
		return address;
	}
}
