/*
 * Reads the product install type from a properties file and maps it to a numeric code.
 * readInstallType builds the path from the working directory, the platform file separator and the
 * property file name, loads it, and stores the lower-cased value of the install key in the static
 * installType. getInstallTypeNumeric rereads the file on every call, then maps "zfd" to 1, "zfs"
 * to 2 and "both" to 0.
 */
package com.novell.zenworks.desktop.quickreport.snapins;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

/**
 * This class reads the install type of the Quick Report viewer.
 */
public class QuickReportInstall
{
	private static String propFile = QuickReportConstants.QUERY_PROPERTY_FILE;
	private static String installType = null;

	/**
	 * This method returns an integer description of the install type.
	 *
	 * @return int The integer code representing the current install type, or -1 if unknown.
	 */
	public static int getInstallTypeNumeric()
	{
		// Any failed read (no file, no key, empty value or an I/O error) returns -1 here, so a
		// value cached by an earlier call is never used.
		if(readInstallType() == false)
		{
			return -1;
		}
		if(installType == null)
		{
			return -1;
		}
		if(installType.equalsIgnoreCase(QuickReportConstants.ZFD))
		{
			return 1;
		}
		else if(installType.equalsIgnoreCase(QuickReportConstants.ZFS))
		{
			return 2;
		}
		else if(installType.equalsIgnoreCase(QuickReportConstants.BOTH))
		{
			return 0;
		}
		return -1;
	}

	private static String getPathSeparator()
	{
		String pathSep = QuickReportConstants.PATH_SEPERATOR;
		try
		{
			// If the property is absent, the String constructor throws on null and the catch keeps
			// the "//" default.
			pathSep = (new String(System.getProperty(QuickReportConstants.SYSTEM_FILE_SEPERATOR)));
		}
		catch(Exception e)
		{
		}
		return pathSep;
	}

	private static boolean readInstallType()
	{
		String actualFile = null;
		String propsName = null;
		boolean propsRetrieved = false;
		String propertyVal = null;
		boolean proceed = false;

		propsName = QuickReportConstants.INVSER;
		String pathSep = getPathSeparator();

		try 
		{
        		String curDir = (new String(System.getProperty(QuickReportConstants.USER_DIRECTORY)));
			if(curDir == null)
				return false;
			actualFile = curDir+pathSep+propFile;
		}
		catch(Exception e)
		{
			return false;
		}

    	File f1 = null;
		if(actualFile != null)
		{
			try
			{
				f1 = new File(actualFile);
				if(f1 != null)
				{
					if(f1.exists() == true)
					{
						proceed = true;
					}
				}
			}
			catch(Exception e)
			{
				return false;
			}
		}
		if(proceed == true)
		{
			FileInputStream fis = null;
			try 
			{
				Properties props = new Properties();
				fis = new FileInputStream(f1);
				props.load(fis);
				propertyVal = props.getProperty(propsName);
				// Falls back to the upper-case key, e.g. "INSVER", when the lower-case one is
				// absent.
				if(propertyVal == null)
					propertyVal = props.getProperty(propsName.toUpperCase());

				if(propertyVal != null)
				{
					propertyVal = propertyVal.toLowerCase();
					if(propertyVal.length() > 0)
					{
						installType = (new String(propertyVal));
						propsRetrieved = true;
					}
				}
			}
			catch(Exception ioe)
			{
				return false;
			}
			finally
			{
				// Closing runs on both the success and the error path, and any close failure is
				// ignored.
				if(fis != null)
				{
					try
					{
						fis.close();
					}
					catch(Exception e)
					{
					}
				}
			}
		}
		return propsRetrieved;
	}
}
