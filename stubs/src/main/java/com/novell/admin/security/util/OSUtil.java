/*
 * Stand-in for the security snap-ins' platform helper com.novell.admin.security.util.OSUtil
 * (a library of the security snap-ins, not in the project). getOStype tells the platform the
 * console runs on: 1 for one without the Windows login client the NMAS pages need (the pages
 * then show that they are not supported), 2 for Windows 95/98/ME, 3 for the Windows NT family;
 * getFileSeparator the platform's file name separator.
 */
package com.novell.admin.security.util;

public class OSUtil
{
	public static int getOStype()
	{
		String os = System.getProperty("os.name", "");
		if (!os.startsWith("Windows"))
			return 1;
		if (os.indexOf("95") >= 0 || os.indexOf("98") >= 0 || os.indexOf("Me") >= 0)
			return 2;
		return 3;
	}

	public static String getFileSeparator()
	{
		return java.io.File.separator;
	}
}
