/*
 * Checked exception with an optional message; the no-argument constructor passes null.
 */
package com.novell.application.zenworks.services.dsobject;

public class UndefinedValueException extends Exception
{
	public UndefinedValueException()
	{
		this(null);
	}
	
	public UndefinedValueException(String message)
	{
		super(message);
	}
}
