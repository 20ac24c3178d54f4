/*
 * Prints trace lines to standard output, prefixed with the class name and, in the three-argument
 * form, the method name.
 */
package com.novell.zenworks.desktop.utils;

public class Debug
{
	public static void myPrint(String className, String printlog)
	{	
		System.out.println("In  " +className+"     "+printlog);
	}

	public static void myPrint(String className, String method, String printLog)
	{
		System.out.println("In file ->"+className+" "+"under method -> "+method+ "->" +printLog);
	}
}
