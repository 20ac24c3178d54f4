package com.novell.zenworks.desktop.zfd3.diagnostics;

/**
 * Class defining the features of the information provided by the Remote
 * Diagnostics Agent for Microsoft Windows NT/2000/XP workstations.
 */
public class WinNTDiagFeatures extends DiagnosticFeatures {
	
     /**
      * Public static and not final, so a change made at runtime is seen by every reader.
      */
     public static boolean services = true;
     public static boolean processes_32bit = false;
     public static boolean modules_32bit = false;
     public static boolean eventLogInfo = false;
     public static boolean activeNetworkProtocols = true;
     public static boolean networkServices = true;

}
