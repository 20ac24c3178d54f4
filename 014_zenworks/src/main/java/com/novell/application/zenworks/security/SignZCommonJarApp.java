package com.novell.application.zenworks.security;

/**
 * 
 * This class runs NICI secure signing.
 *
 */
 class SignZCommonJarApp
{

	/**
	 * The native library has to be loaded before main reaches NativeNICI.
	 */
	static
	{
		System.loadLibrary("JNINICI");
	}
	
	public static void main(String[] args) 
	{
		NativeNICI.SecureSigning();
	}
	
}
