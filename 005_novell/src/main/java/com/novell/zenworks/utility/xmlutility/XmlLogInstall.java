/*
 * Static helpers that work out directory paths for XML logs from property files. Two variants read
 * the InvSrvPath key from Zenworks.properties on the NetWare sys volume, one through
 * java.util.Properties and one by scanning lines by hand. Both turn that value into either an
 * install directory or its server/xmllog subdirectory. readXmlLogDirectory instead takes the
 * directory from the trace medium entry of TracerMedia.properties. Paths are built with
 * getPathSeparator, the NetWare readers turn slashes into separators through
 * convertSlashToPathSeparator, and failures give an empty string rather than an exception.
 */
package com.novell.zenworks.utility.xmlutility;

import com.novell.utility.file.FileUtilities;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;
import java.util.StringTokenizer;

public class XmlLogInstall
{
	private static String propFile = "TracerMedia.properties";
	private static String propInstallFile = "Zenworks.properties";

	/**
	 * Falls back to a backslash when file.separator can't be read, since every exception is
	 * swallowed, including the one new String raises if the property is missing.
	 */
	public static String getPathSeparator()
	{
		String ps  = "\\";

		try
		{
			ps = new String(System.getProperty("file.separator"));
		}
		catch(SecurityException se)
		{
		}
		catch(Exception ex)
		{
		}
		return ps;
	}

	/**
	 * Key lookup follows Properties rules, so it is case-sensitive. With installDir true this
	 * returns the InvSrvPath value plus a separator; otherwise it returns that path plus server,
	 * xmllog and a trailing separator. For example, "sys:/zen/inv" becomes
	 * "sys:\zen\inv\server\xmllog\" when the separator is a backslash. A missing file, a missing
	 * key or a read error leaves both results empty.
	 */
	public static String readInvServerDirectoryNetWare_English(boolean installDir)
	{
		String xmlLogDir = "";
		String installLogDir = "";
		BufferedInputStream propf = null;
		Properties pps = null;
		boolean invSrvProp = false;

		String invSrvPath = "sys:\\system\\" + propInstallFile;
		File inputFile = new File(invSrvPath);

// Check if Zenworks.properties file exists
		try
		{
			if(inputFile != null && inputFile.exists())
			{
				invSrvProp = true;
			}
		}
		catch(SecurityException se)
		{
			return xmlLogDir;
		}
		catch(Exception ex)
		{
			return xmlLogDir;
		}

// if file exists, read file and return value of InvSrvPath
		if(inputFile != null && invSrvProp == true)
		{
			try 
			{
				propf = new BufferedInputStream(new FileInputStream(inputFile));
				pps = new Properties();
				try { pps.load(propf); }
				finally { propf.close(); }


				String installPath = "InvSrvPath";

				
				String rpath = pps.getProperty(installPath);
				
				if(rpath != null)
				{
					// Lowercasing happens before the separator conversion, so every returned path
					// is lower case.
					String tempPath = rpath.toLowerCase();
					/*
					** Convert all '/' to path separator
					*/
					tempPath = convertSlashToPathSeparator(tempPath);

					if(tempPath != null)
					{
						installLogDir = new String(tempPath + getPathSeparator());
						xmlLogDir = new String(tempPath + getPathSeparator() + "server" + 
							getPathSeparator() + "xmllog" + getPathSeparator());
					}
				}
			} 
			catch(Exception e) 
			{   
			}
		}
		if(installDir == false)
			return xmlLogDir;
		else
			return installLogDir;
	}

	/**
	 * Same result as readInvServerDirectoryNetWare_English, but found by scanning lines: the first
	 * line whose text before its first '=' equals InvSrvPath, ignoring case and surrounding
	 * spaces, supplies the value. Exceptions return the xml log dir, which is still empty at that
	 * point, whatever installDir is.
	 */
	public static String readInvServerDirectoryNetWare(boolean installDir)
	{
		String xmlLogDir = "";
		String installLogDir = "";
		FileInputStream finput = null;
		BufferedReader input = null;
		String line = null;
		int index = -1;
		boolean invSrvProp = false;

		String invSrvPath = "sys:\\system\\" + propInstallFile;
		File inputFile = new File(invSrvPath);

// Check if Zenworks.properties file exists
		try
		{
			if(inputFile != null && inputFile.exists())
			{
				invSrvProp = true;
			}
		}
		catch(SecurityException se)
		{
			return xmlLogDir;
		}
		catch(Exception ex)
		{
			return xmlLogDir;
		}

// if file exists, read file and return value of InvSrvPath
		if(inputFile != null && invSrvProp == true)
		{
			try { finput = new FileInputStream(inputFile); }
			catch(FileNotFoundException fe) { return xmlLogDir; }
			catch(IOException ioe) { return xmlLogDir; }
			try { input = new BufferedReader(new InputStreamReader(finput)); }
			catch(Exception se) { return xmlLogDir; }
			try { 
				// An empty line ends the search without a result
				boolean found = false;
				while(true) {
					// readLine returns null at end of file, so a file with neither the key nor a
					// blank line leaves the loop through the catch below.
					line = input.readLine();
					if(line.length() == 0) 
						break;
					if((index = line.indexOf("=")) != -1) {
						if((line.substring(0, index).trim()).equalsIgnoreCase("InvSrvPath")) {
							found = true;
							break;
						}
					}
				}
				if(found) {
					// The value is everything after the first '=', so any further '=' characters
					// stay in the path.
					String tempPath = line.substring(index + 1).trim().toLowerCase();
					tempPath = convertSlashToPathSeparator(tempPath);
					if(tempPath != null) {
						installLogDir = new String(tempPath + getPathSeparator());
						xmlLogDir = new String(tempPath + getPathSeparator() + "server" + 
							getPathSeparator() + "xmllog" + getPathSeparator());
					}
				}
			}
			catch(IOException ie) { return xmlLogDir; }
			catch(Exception e) { return xmlLogDir; }
			finally { try { finput.close(); } catch(IOException ce) { } }
		}
		if(installDir == false)
			return xmlLogDir;
		else
			return installLogDir;
	}
	/**
	 * Splits on '/' and rejoins the pieces with the platform separator. StringTokenizer skips
	 * empty tokens, so "/a//b/" becomes "a\b" with a backslash separator. Input with no tokens,
	 * meaning empty or only slashes, yields null, which the callers check for.
	 */
	public static String convertSlashToPathSeparator(String tPath)
	{
		int index = 0;
		String newPath = null;
		StringTokenizer sttemp = new StringTokenizer(tPath, "/"); 
		while(sttemp.hasMoreElements())
		{
			String temp = sttemp.nextToken();
			if(index == 0)
				newPath = new String(temp);
			else
			{
				String tempVal = newPath.concat(getPathSeparator());
				newPath = tempVal.concat(temp);
			}
			index++;
		}
		return newPath;
	}

	public static String readXmlLogDirectory()
	{
		// Read properties file and return the directory part of the
		// trace medium file path.
		String logDir = "";
		BufferedInputStream propf = null;
		Properties pps = null;
		int index = -1;
		int counter = 0;

		// When locateFile returns null, nothing is read and the empty string is returned.
		File inputFile = FileUtilities.locateFile(propFile);
		if(inputFile != null)
		{
			try 
			{
				propf = new BufferedInputStream(new FileInputStream(inputFile));
				pps = new Properties();
				try { pps.load(propf); }
				finally { propf.close(); }

				String traceFileValue;
				String traceFile = "com.novell.utility.trace.TraceMediumFile";

					traceFileValue = pps.getProperty(traceFile);
				
				if(traceFileValue != null)
				{
					String tempTraceVal = traceFileValue.toLowerCase();
					StringTokenizer st = new StringTokenizer(tempTraceVal, ";"); 
					// Expects exactly three ';'-separated fields: format, size and file path. Any
					// other count leaves the result empty. For example,
					// "xml;1024;c:\logs\invserverlog.txt" gives "c:\logs\".
					if(st.countTokens() == 3)
					{
						String format = st.nextToken().trim();				// Discard it since its not required here 
						String size = st.nextToken().trim();				// discard this too.
						String filepath = st.nextToken().trim();
						if(filepath != null)
						{
							// The cut keeps everything before the file name, including its
							// separator. A value that names another file, or only a directory,
							// gets a separator appended instead.
							index = filepath.indexOf("invserverlog.txt");
							if(index != -1)
							{
								logDir = new String(filepath.substring(0,index));
							}
							else
								logDir = new String(filepath + getPathSeparator());
						}
					}
				}
			} 
			catch(Exception e) 
			{	}
		}
		return logDir;
	}
}
