package com.novell.zenworks.desktop.inventory.servercommon;

/**
 * Thrown when the inventory database cannot be reached or does not fit the server: missing driver
 * or URL, no connection, or a product version or operating system that cannot be read.
 * toString gives the message alone, which callers compare (e.g. "NOT CONNECTED").
 */
public class ZENDatabaseConnectivityException extends Exception
{
	public ZENDatabaseConnectivityException(String message)
	{
		super(message);
	}

	public String toString()
	{
		return getMessage();
	}
}
