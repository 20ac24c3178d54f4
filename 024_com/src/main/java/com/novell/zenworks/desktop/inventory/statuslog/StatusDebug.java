package com.novell.zenworks.desktop.inventory.statuslog;

/*
    This class contains all the method that needs to be called in the Inventory
    Product.
*/
public class StatusDebug
{

	/**
	 * Compile-time false, so print() never writes anything; debugPrint ignores this flag.
	 */
	private static final boolean DEBUG = false;

	/**
	 * Always writes to standard output, whatever DEBUG is set to.
	 */
	public static void debugPrint(String str)
	{
		System.out.println("[Status Report] : " + str);
	}

	public static void print(String string,byte buffer[])
	{
		if(DEBUG)
		{
		}
	}
	public static void print(String str)
	{
		if(DEBUG)
		{
			System.out.println(str);
		}

	}
}
