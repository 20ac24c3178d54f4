/*
 * Exception holding a TEDObject and building its message from that object's getDN value.
 */
package com.novell.application.zenworks.ted.util;

public class NullNetworkAddressException extends Exception
{
	private TEDObject obj;

	public NullNetworkAddressException(TEDObject obj)
	{
		this.obj = obj;
	}

	public String getMessage()
	{
		return "Null network address for " + obj.getDN();
	}
}
