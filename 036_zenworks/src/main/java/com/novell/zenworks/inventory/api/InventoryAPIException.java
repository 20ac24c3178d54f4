package com.novell.zenworks.inventory.api;

/**
 * Thrown by the inventory API when a query or view cannot be made; carries the error code when
 * the thrower gives one (0 otherwise).
 */
public class InventoryAPIException extends Exception
{
	private int errorCode = 0;

	public InventoryAPIException(String message)
	{
		super(message);
	}

	public InventoryAPIException(int errorCode, String message)
	{
		super(message);
		this.errorCode = errorCode;
	}

	public int getErrorCode()
	{
		return errorCode;
	}
}
