package com.novell.install.zenworks.inventory;

import java.io.File;

/**
 * Static lookup helpers. Each one swallows its exceptions and returns a default value instead of
 * throwing.
 */
class ZENCPKUtility
{

/**
 * Checks whether the given file exists in the path given.
 *
 * @param path Path where searching is done
 * @param fileName Name of the file
 * @return if the file exist in the given path returns true
 *	else false
 */
public static boolean InScanResults( String path, String fileName )
{	
	File file = null;
	boolean returnValue = false;
	
	// With separator "/", path "/opt/inv" and fileName "a.txt" give "/opt/inv/a.txt".
	String filePath = path + "" + getPathSeparator() + fileName;
	
	file = new File( filePath );
		
	if( null != file )
	{
		try 
		{
			// A SecurityException from exists() is caught, so denied access yields false, the same
			// as a missing file.
			if ( file.exists() )
			{
				returnValue = true;
			}
		} 
		catch ( Exception e )
		{
		}
	}	
	return returnValue ;
	
}

/**
 *	Gets the Java Home path.
 *
 * @return java home path, or "error" if it cannot be read
 */
public static String getJavaPath()
{
    String java_home_path = "error";
    try
    {
        // If the property is unset, new String(null) throws NullPointerException, which is caught,
        // so "error" is returned.
        java_home_path = new String(System.getProperty("java.home"));
    }
    catch(SecurityException se)
    {
    }
    catch(Exception ex)
    {
    }

    return java_home_path;
}

/**
 * Gets the OS name
 *
 * @return OS name
 */
public static String getOSName()
{
    String os_name =null;
    try
    {
        // An unset property or denied access leaves null as the result.
        os_name = new String(System.getProperty("os.name"));
    }
    catch(SecurityException se)
    {
    }
    catch(Exception ex)
    {
    }
    return os_name;
}

/**
 * Gets the OS Version
 *
 * @return OS version
 */
public static String getOSVersion()
{
	String OSVersion = null;
	try
	{
		OSVersion = new String(System.getProperty("os.version"));
	}
	catch(SecurityException se)
	{
	}
	catch(Exception ex)
	{
	}
	return OSVersion;
}



/**
 * Gets the file separator
 *
 * @return file separator
 */
public static String getPathSeparator()
{
	String separator = null;
	try
	{
		separator = new String(System.getProperty("file.separator"));
	}
	catch(SecurityException se)
	{
	}
	catch(Exception ex)
	{
	}
	return separator;
}

}
