package com.novell.zenworks.desktop.zfd4.zencomm;

/*---------------------------------------------------------------------
 * JNIZENUtil
 * The JNIZENUtil class provides the JNI layer required for security features
		of ZENworks.
------------------------------------------------------------------- */

public class JNIZENUtil
{

//		Returns the hashed byte array for 'data' string with salt
	private native static byte[] JNIZENComputeHash(String data, int dataLen, String salt, int saltLen);
		
//		Returns the DNS name of the local machine
	private native static String JNIZENGetHostDNSName();
	private native static String JNIZENGetMACAddress();

//			 Returns the UNC Path Name for filePath.
	private native static String JNIZENGetUNCPathName(String filePath);

	private native static String JNIZENGetWorkstationDN();
	private native static String JNIZENGetWorkstationTree();
	
	/**
	 * The public wrappers only forward to the private natives. This class loads no native library,
	 * so any call throws UnsatisfiedLinkError until the matching one is loaded.
	 */
	public static byte[] ZENComputeHash(String data, int dataLen, String salt, int saltLen)
	{
		// dataLen and saltLen reach native code as given; they are not taken from the strings.
		return JNIZENComputeHash(data, dataLen, salt, saltLen);
	}

	public static String ZENGetHostDNSName()
	{
		return JNIZENGetHostDNSName();
	}
	
	public static String ZENGetMACAddress()
	{
		return JNIZENGetMACAddress();
	}

//			 Returns the UNC Path Name for filePath.
	public static String  ZENGetUNCPathName(String filePath)
	{
		return JNIZENGetUNCPathName(filePath);
	}

	public static String ZENGetWorkstationDN()
	{
		return JNIZENGetWorkstationDN();
	}

	public static String ZENGetWorkstationTree()
	{
		return JNIZENGetWorkstationTree();
	}
}
