package com.novell.zenworks.desktop.zfd3.diagnostics;

/**
 *Class defining the features of the information provided by the
 * remote diagnostics agent for Microsoft® Windows 95/98 workstations.
 */
public class Win9xDiagFeatures extends DiagnosticFeatures {
	
	/**Data Fields */
	public static boolean processes_32bit = true;
    /**
     * Public static and not final, so any code can change these flags, and the change applies
     * everywhere.
     */
    public static boolean modules_32bit = true;
    public static boolean activeNetworkProtocols = true; 
    public static boolean networkServices = true;
    public static boolean interruptVectorTable = false; 
    public static boolean memoryMap = false; 
    public static boolean windowsModules_16bit = false;
    public static boolean tasks_16bit = false; 
    public static boolean deviceDrivers = false;

}
