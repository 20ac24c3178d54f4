/*
 * Each public ZEN method forwards its arguments unchanged to the private native method of the same
 * name prefixed with JNI and returns that result as is. Nothing here loads a native library, so
 * calling any method before the library is loaded into the JVM throws UnsatisfiedLinkError.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

public class JNIZENUtil
{

	/**
	 * ConsolePasswordAuthenticationHandler passes the password, the challenge and their char
	 * counts, and sends the first 20 bytes of the returned array to the Agent.
	 */
	public static byte[] ZENComputeHash( String password,
													int passwordLength, String challenge,
													int challengeLength )
	{
		return( JNIZENComputeHash( password, passwordLength, challenge,
													challengeLength ) );
	}

	// Native counterpart of ZENComputeHash()
	private static native byte[] JNIZENComputeHash( String password,
													int passwordLength, String challenge,
													int challengeLength );

	public static String ZENGetWorkstationDN()
	{
		return( JNIZENGetWorkstationDN() );
	}

	// Native counterpart of ZENGetWorkstationDN()
	private static native String JNIZENGetWorkstationDN(); 

	public static String ZENGetWorkstationTree()
	{
		return(JNIZENGetWorkstationTree() );
	}

	// Native counterpart of ZENGetWorkstationTree()
	private static native String JNIZENGetWorkstationTree(); 

	public static String ZENGetHostDNSName()
	{
		return (JNIZENGetHostDNSName() );
	}

	// Native counterpart of ZENGetHostDNSName()
	private static native String JNIZENGetHostDNSName(); 

	public static String ZENGetMACAddress()
	{
		return (JNIZENGetMACAddress() );
	}

	// Native counterpart of ZENGetMACAddress()
	private static native String JNIZENGetMACAddress(); 

	public static String ZENGetUNCPathName( String path )
	{
		return (JNIZENGetUNCPathName( path ) );
	}

	// Native counterpart of ZENGetUNCPathName()
	private static native String JNIZENGetUNCPathName( String path ); 

	/**
	 * The path goes to native code as is, with no null check in Java; the returned int is the
	 * native status.
	 */
	public static int ZENOpenFileWithRegApp( String path )
	{
		return( JNIZENOpenFileWithRegApp( path ) );
	}

	// Native counterpart of ZENOpenFileWithRegApp()
	private static native int JNIZENOpenFileWithRegApp( String path ); 

	public static int ZENPopupOpenWithDialog( String path )
	{
		return( JNIZENPopupOpenWithDialog( path ) );
	}

	// Native counterpart of ZENPopupOpenWithDialog()
	private static native int JNIZENPopupOpenWithDialog( String path ); 

	public static int ZENSignalRCListener()
	{
		return( JNIZENSignalRCListener() );
	}

	// Native counterpart of ZENSignalRCListener()
	private static native int JNIZENSignalRCListener(); 

	public static String ZENGetConsoleUserDisplayName()
	{
		return( JNIZENGetConsoleUserDisplayName() );
	}
	// Native counterpart of ZENGetConsoleUserDisplayName()
	private static native String JNIZENGetConsoleUserDisplayName(); 

	/**
	 * The array is whatever the native side builds; Java checks neither its length nor null.
	 */
	public static int[] ZENGetFileTime( String fileName )
	{
		return JNIZENGetFileTime( fileName );
	}

	// Native counterpart of ZENGetFileTime()
	private static native int[] JNIZENGetFileTime( String fileName );

	/**
	 * fileTime is handed over unchanged, so its layout must match what the native side expects.
	 */
	public static int ZENSetFileTime( String fileName, int[] fileTime )
	{
		return( JNIZENSetFileTime( fileName, fileTime ) );
	}

	// Native counterpart of ZENSetFileTime()
	private static native int JNIZENSetFileTime( String fileName, int[] fileTime );

}
