package com.novell.zenworks.desktop.inventory.api;

/**
 * Exception that is thrown when the database is empty for a requested query.
 */
public class DatabaseEmptyException extends KyotoInventoryException
{

	/**
	 * Carries no message or cause; only its type signals the condition.
	 */
	public DatabaseEmptyException()
	{
	}
}
