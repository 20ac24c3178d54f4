/*
 * JNI wrappers that read and write registry values on a named remote computer. The native library
 * is loaded once, when the class initializes.
 */
package com.novell.install.zenworks;

public class RegistryService
{
	static {
		System.loadLibrary("ZFDNativeAgent");
	}
	public RegistryService(){
	}
	public native String GetRemoteRegistryKey(String computerName, String keyName, String valueName);
	
	public native int SetRemoteRegistryKey(String computerName, String keyName, String valueName, String value);
	
	public native int SetRemoteRegistryKeyEXSZ(String computerName, String keyName, String valueName, String value);
}
