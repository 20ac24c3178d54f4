package com.novell.application.zenworks.services.workstation;

/**
	The zenWSNative class provides methods to authenticate ZENworks Workstations to the network.
*/

public class zenWSNative {
	
/**
	Load the native library.
*/
	static {
		// The zenWS library must be on the native library path, or loading this class fails.
		System.loadLibrary("zenWS");
	}

/**
	The following methods are native.
*/
	public static native byte[] getIdentity(String name, String data);
	public static native byte[] getIdentity(String name, byte[] data);
 	public static native int getScope();
 	public static native int clearScope();
}
