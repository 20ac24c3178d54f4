/*
 * Loads the JNINICI native library when the class initializes, then main runs the native key
 * setup.
 */
package com.novell.application.zenworks.security;

class CreateSigningKeysApp
{
	static
	{
	    System.loadLibrary("JNINICI");
	}

	public static void main(String args[])
	{
		NativeNICI.SetupKeys();
	}

} // end class CreateSigningKeysApp
