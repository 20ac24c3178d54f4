package com.novell.zenworks.desktop.inventory.statuslog;

/**
 * Simple console logging utility class to provide
 * debugging support.
 * 
 * @exclude
 */
public class StatusDebug
{
	private static final boolean DEBUG = false;

	public static void print (String message)
	{
	}

	public static void print (String title, byte []value)
	{
	}

	/**
	 * Writes to standard output every time, with no check of DEBUG.
	 */
	public static void debugPrint (String message)
	{
		System.out.println("[Status Report] : " + message);
	}
}
