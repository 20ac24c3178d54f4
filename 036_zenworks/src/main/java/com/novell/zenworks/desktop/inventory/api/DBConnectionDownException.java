package com.novell.zenworks.desktop.inventory.api;

/**
 * Exception that is thrown when no connection to the inventory database can be made (the
 * database is down, shutting down, or refuses the user); the message says which.
 */
public class DBConnectionDownException extends KyotoInventoryException
{

	private String message = null;

	public DBConnectionDownException()
	{
	}

	public DBConnectionDownException(String message)
	{
		this.message = message;
	}

	public String getMessage()
	{
		return message;
	}
}
