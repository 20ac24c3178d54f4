package com.novell.application.servman.services;

import com.novell.application.servman.services.nativemodule.OSVersion;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Detects the host OS from os.name. Server operations are forwarded to the native Services module
 * only when the platform is recognised.
 */
public class SystemOS
{
	/**
	 * A value of -1 means not yet detected; getOSID fills it on first use. Concurrent first calls
	 * each compute and store the same value.
	 */
	protected static int m_osID = -1;
	/**
	 * Picks the separator foreign to this host: '/' on Windows, '\\' elsewhere. It runs before the
	 * field declarations below, which must stay without initialisers, or those initialisers would
	 * overwrite these values.
	 */
	static
	{
		if (File.separatorChar == '\\')
		{
			wrongSeparator = "/";
			wrongSeparatorChar = '/';
		}
		else
		{
			wrongSeparator = "\\";
			wrongSeparatorChar = '\\';
		}
	}

	/**
	 * Convenience constant for NetWare platform.
	 */
	public final static int OS_NETWARE = 1;
	/**
	 * Convenience constant for Windows NT platform.
	 */
	public final static int OS_WINNT = 2;
	/**
	 * Convenience constant for Linux platform.
	 */
	public final static int OS_LINUX = 3;
	/**
	 * Convenience constant for Solaris Platform.
	 */
	public final static int OS_SOLARIS = 4;
	/**
	 * Convenience constant for OS_UNIX_GEN platform.
	 */
	public final static int OS_UNIX_GEN = 5;
	/**
	 * Convenience constant for Windows 95 platform.
	 */
	public final static int OS_WINDOWS_95 = 6;
	/**
	 * Convenience constant equal to 0x10000000
	 */
	public final static int OS_UNKNOWN = 0x10000000;

    public static String wrongSeparator;
    public static char wrongSeparatorChar;
    public static Boolean redhat = null;
    public static int suseMajorVersion = 9;

	/**
	 * Uses case-sensitive os.name prefixes. Every "Windows..." name maps to OS_WINNT and "SunOS"
	 * maps to OS_SOLARIS. Any other name yields OS_UNKNOWN, which is cached like any other result.
	 */
	public static int getOSID()
	{
		if (m_osID == -1)
		{
			String tmpName = System.getProperty("os.name");
			if (tmpName.startsWith("NetWare"))
				m_osID = OS_NETWARE;
			else if (tmpName.startsWith("Windows"))
				m_osID = OS_WINNT;
			else if (tmpName.startsWith("Linux"))
				m_osID = OS_LINUX;
			else if (tmpName.startsWith("SunOS"))
				m_osID = OS_SOLARIS;
			else
				m_osID = OS_UNKNOWN;
		}

		return m_osID;
	}

	/**
	 * On Windows this is the Java host name, or null if the local host cannot be resolved. On
	 * other recognised platforms the native module answers. An unknown OS yields null.
	 */
	public static String getServerName()
	{
		String serverName = null;
		if (getOSID() == OS_WINNT)
		{
			try
			{
				serverName = InetAddress.getLocalHost().getHostName();
			}
			catch (UnknownHostException e)
			{
				serverName = null;
			}
		}
		else if (SystemOS.isSupportedOS())
			serverName = Services.GetServerName();
		return serverName;
	}

	/**
	Returns the path to the currently running NetWare NLM.
	<p> If the method is called on anything other than NetWare, the method will return null.</p>
	*/
	public static String getLoadPath()
	{
		String loadPath = null;
		int osid = getOSID();
		switch(osid)
		{
			case OS_NETWARE:
						loadPath = Services.GetLoadPath();
						break;
			default	: 	loadPath = null;
						break;
		}
		return loadPath;
	}
	
	/**
	 * Returns null both on an unrecognised OS and when the native lookup throws, so null does not
	 * tell "unset" apart from "failed".
	 */
	public static String getOSEnviromentVariable(String variable)
	{
		String returnValue = null;
		if(SystemOS.isSupportedOS())
		{
			try
			{
				returnValue = Services.GetEnv(variable);
			}
			catch(ServicesException se)
			{
				returnValue = null;
			}
		}
		else
			returnValue = null;
		return returnValue;
	}
	
	
	/**
	 * On NetWare the version is built from the native parts, so major 6, minor 5, revision 0 gives
	 * "6.5.0". If the native call throws, it falls back to os.version, as every other platform
	 * does.
	 */
	public static String getOSVersion()
	{
		String osVersion = null;
		int osid = getOSID();
		switch(osid)
		{
			case OS_NETWARE:
					OSVersion ve = new OSVersion();	
					try
					{
						Services.GetOSVersion(ve);
						osVersion = new String(ve.MajorVersion + "." + ve.MinorVersion + "." + ve.Revision);
					}
					catch(ServicesException se)
					{
						osVersion = System.getProperty("os.version");
					}
					break;
			default	: osVersion = System.getProperty("os.version");
					break;
		}
		return osVersion;
	}
	
	
	/**
	 * The exception carries m_osID, which isSupportedOS has just set to OS_UNKNOWN.
	 */
	public static void Restart() throws Exception, UnsupportedPlatformException
	{
		if(SystemOS.isSupportedOS())
			Services.RestartServer();
		else
			throw new UnsupportedPlatformException(m_osID);
	}
	
	public static void Reset() throws Exception, UnsupportedPlatformException
	{
		if(SystemOS.isSupportedOS())
			Services.ResetServer();
		else
			throw new UnsupportedPlatformException(m_osID);
	}

	public static void Shutdown() throws Exception, UnsupportedPlatformException
	{
		if(SystemOS.isSupportedOS())
			Services.DownServer();
		else
			throw new UnsupportedPlatformException(m_osID);
	}

	public static boolean isSupportedOS()
	{
		return getOSID() != OS_UNKNOWN;
	}
	/**
     * Returns the SuSE OS version being run. 
     * If the OS is not SuSE, or an error occurs, -1 is returned.
     * If this is a SuSE system, but the version cannot be obtained, 
     * -1 is returned.
     *
     * @return The SuSE OS major version.
     */
    public static int getSuseVersion()
    {
        int version = -1;
        BufferedReader fileReader = null;
        if (getOSID() == SystemOS.OS_LINUX)
        {    
            // check for SuSE OS
            File suseRelease = new File("/etc/SuSE-release");
            if (suseRelease.exists())
            {               
                try
                {
                    // read the release file line by line
                    fileReader = new BufferedReader(new FileReader(suseRelease));
                    // The first non-blank line containing a VERSION marker decides the result. The
                    // longer spellings are tried before the shorter ones so that the space after
                    // "=" is counted. With the marker at the start of the line, "VERSION = 10.1"
                    // leaves "10.1", which is cut at the dot to give 10.
                    for (String tmp = fileReader.readLine(); tmp != null; tmp = fileReader.readLine())
                    {
                        tmp = tmp.trim();
                        if (tmp.length() > 0)
                        {
                            int index = tmp.indexOf("VERSION = ");
                            int startNum = 10; // length of the matched "VERSION = " prefix
                            if (index == -1)
                            {
                                index = tmp.indexOf("VERSION=");
                                startNum = 8; // length of the matched "VERSION=" prefix
                            }
                            if (index == -1)
                            {
                                index = tmp.indexOf("VERSION =");
                                startNum = 9; // length of the matched "VERSION =" prefix
                            }
                            if (index == -1)
                            {
                                index = tmp.indexOf("VERSION= ");
                                startNum = 9; // length of the matched "VERSION= " prefix
                            }
                            
                            if (index != -1)
                            {
                                String tmpVersion = tmp.substring(index + startNum).trim();
                                int decimal = tmpVersion.indexOf(".");
                                Integer ver = null;
                                // Non-numeric text throws NumberFormatException. The empty catch
                                // below swallows it, leaving -1.
                                if (decimal != -1)
                                        ver = new Integer(tmpVersion.substring(0, decimal));
                                else
                                        ver = new Integer(tmpVersion);
                                        
                                version = ver.intValue();
                                break;
                            }   // end if (we found where the version line is)
                        }   // end if (not a blank line)
                    }   // end for (all lines)
                }   // end try
                catch (Exception e){} // catch block for reading from file line by line
            }   // end if (the file exists)
        }   // end if (this is a Linux OS)
        
        // The reader is closed here, outside the try, so it is released whether the loop broke
        // early, ran out of lines, or threw.
        if (fileReader != null)
        {
            try  
            { 
                fileReader.close(); 
            }
            catch (IOException ex){}
        }
        return version;
        
    }
	/**
     * Lets us know whether or not this is a Red Hat system.
     *
     * @return boolean true=Red Hat, else false.
     */
    public static boolean isRedHat()
    {
        // check to see if we have done this before?
        if (redhat == null)
        {
            // if its linux, check for a redhat release file
            if ((getOSID() == SystemOS.OS_LINUX)
                && (new File("/etc/redhat-release").exists()))
            {
                redhat = new Boolean(true);
            }
            
            // if redhat is still null, then it isn't
            if (redhat == null)
                redhat = new Boolean(false);
        }
        
        // Computed on the first call and reused afterwards. The release file is not checked again
        // while the process runs.
        return redhat.booleanValue();
    }
    
}
