/*
 * Checked exception holding an optional message that toString returns, or null when none was
 * given.
 */
package com.novell.utility.servicemanager.ServiceManagerPackage;

public class NoSuchClassException extends Exception
{
	public String message;

	public NoSuchClassException()
	{
	}

	public NoSuchClassException(String s)
	{
		message = s;
	}

	public String toString()
	{
		return message;
	}
}
