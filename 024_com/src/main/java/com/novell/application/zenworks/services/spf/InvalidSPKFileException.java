/*
 * Checked exception raised when a file cannot be read as a software package.
 */
package com.novell.application.zenworks.services.spf;

public class InvalidSPKFileException extends Exception
{
	public InvalidSPKFileException(String s)
	{
		super(s);
	}

	public InvalidSPKFileException()
	{
		super();
	}
}
