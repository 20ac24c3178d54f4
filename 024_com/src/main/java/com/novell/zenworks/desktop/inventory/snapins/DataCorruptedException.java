package com.novell.zenworks.desktop.inventory.snapins;

/**
 * Thrown when custom scan data being imported (from a string or a file) is not in the expected
 * format; the message says what is wrong.
 */
public class DataCorruptedException extends Exception
{
	public DataCorruptedException(String message)
	{
		super(message);
	}
}
