/*
 * Checked exception whose public message field, set by the string constructor, is what toString
 * returns.
 */
package com.novell.utility.servicemanager.ServiceManagerPackage;

public class MethodNotFoundException extends Exception
{
	public String message;

	public MethodNotFoundException()
	{
	}

	public MethodNotFoundException(String s)
	{
		message = s;
	}

	public String toString()
	{
			return message;
	}
}
