package com.novell.application.zenworks.common.util.containers;

/**
 * Thrown by a container given a parameter it cannot use.
 */
public class InvalidParmException extends Exception
{
	public InvalidParmException(String msg)
	{
		super(msg);
	}
}
