/*
 * Holds global on/off switches for groups of diagnostic features. Each flag starts true and, being
 * public and non-final, can be changed by any code at run time.
 */
package com.novell.zenworks.desktop.zfd3.diagnostics;

public class DiagnosticFeatures{
	public static boolean windowsMemory = true;
	public static boolean enviromentInfo = true;
	public static boolean deviceDrivers = true;
	public static boolean netwareAndNDSInfo = true;
	public static boolean clientInfo = true;
	public static boolean networkDrives = true;
	public static boolean networkOpenFiles = true;
	public static boolean printerInfo = true;

};
