/*
 * Exception raised when a database connection cannot be created.
 */
package com.novell.zenworks.desktop.inventory.common;

public class InvDBConnectException extends InvDatabaseException
{
	/**
	 * Every constructor delegates to the two-argument form, passing null for the parts it omits.
	 */
	public InvDBConnectException()
	{
		this(null, null);
	}

	public InvDBConnectException(Exception e)
	{
		this(null, e);
	}

	public InvDBConnectException(String s)
	{
		this(s, null);
	}

	public InvDBConnectException(String s, Exception e)
	{
		super(s, e);
	}

}
