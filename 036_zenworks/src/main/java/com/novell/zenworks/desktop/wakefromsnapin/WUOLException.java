package com.novell.zenworks.desktop.wakefromsnapin;

public class WUOLException extends Exception
{
	/**
	 * Throws a user defined exception
	 */
	WUOLException(String s)
	{
		super(s);
	}
	/**
	 * Default constructor
	 */

	WUOLException()
	{
	}
}
