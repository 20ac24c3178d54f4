package com.novell.application.installwizard.responsefile;

/**
 * Resource class for the install wizard's response file: the platform line break its bundle rows
 * and its writer use.
 */
public final class Res
{
	public static final String lineSeparator = System.getProperty("line.separator");
}
