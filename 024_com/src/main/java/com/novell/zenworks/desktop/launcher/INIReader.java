/*
 * Loads database and remote-agent connection settings from a properties-format INI resource on the
 * classpath and exposes them through getters. Each constructor first completes the resource path
 * in dbFile and then calls readProperties, which loads the stream and matches keys without regard
 * to case. It turns the SCOPE, AUTHENTICATION_MODE and PROTOCOL text into numeric codes and traces
 * every result. Fields keep their initial defaults when the resource is missing or a key is
 * absent.
 */
package com.novell.zenworks.desktop.launcher;

import com.novell.zenworks.inventory.common.utilities.TracerUtility;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

class INIReader
{
	/**
	 * These names are matched against the constructor argument without regard to case, to pick the
	 * INI file name and the dbType code.
	 */
	private static final String ORACLE = "ORACLE";

	private static final String SYBASE = "SYBASE";

	private static final String MSSQL = "MSSQL";

	private String INIFile = null;

	/**
	 * Classpath folder with a leading slash, so the lookup starts at the classpath root; each
	 * constructor appends a file name before readProperties runs.
	 */
	private String dbFile =
		"/com/novell/zenworks/desktop/launcher/";

	private String userID = null;

	private String passwd = null;

	private String oracleSID = "orcl";

	private String IPAddr = null;

	private String remoteAgentIPAddr = null;

	/**
	 * The code is 0 for Sybase, 1 for Oracle and 2 for MSSQL, and only the String constructor sets
	 * it; the no-argument constructor leaves it at 0.
	 */
	private int dbType = 0;

	/**
	 * SCOPE maps to 1 for ZFD and 2 for ZFS; any other value, or a missing key, gives 0.
	 */
	private int scope = 0;

	/**
	 * The code is 1 when AUTHENTICATION_MODE is PASSWORD and 2 for any other value, and it stays 2
	 * when the key is missing.
	 */
	private short remoteAuthenticationMode = 2;

	/**
	 * The code is 1 when PROTOCOL is HTTP and 0 otherwise, including when the key is missing.
	 */
	private short remoteProtocol = 0;

	public INIReader()
	{
		// Reads RemAgent.INI, and dbType keeps its default of 0.
		dbFile += "RemAgent.INI";

		TracerUtility.trace("INI File name: " + dbFile);

		readProperties();
	}

	public INIReader(String iniFileName)
	{
		// For example, "oracle" selects Oracle.ini and dbType 1. A null argument throws
		// NullPointerException here, and an unrecognized name is only traced, with dbType left at
		// 0.
		if (iniFileName.equalsIgnoreCase(SYBASE))
		{
			INIFile = "Sybase.ini";
			dbType = 0;
		}
		else if (iniFileName.equalsIgnoreCase(ORACLE))
		{
			INIFile = "Oracle.ini";
			dbType = 1;
		}
		else if (iniFileName.equalsIgnoreCase(MSSQL))
		{
			INIFile = "MSSQL.ini";
			dbType = 2;
		}
		else
		{
			TracerUtility.trace("Incorrect database "
			+ "passed in command line parameters: " + iniFileName);
		}

		dbFile += INIFile;

		TracerUtility.trace("INI File name: " + dbFile);

		readProperties();
	}

	/**
	 * @return Returns the dbType.
	 */
	public int getDatabaseType()
	{
		return dbType;
	}
	/**
	 * @return Returns the IP address.
	 */
	public String getIPAddress()
	{
		return IPAddr;
	}
	/**
	 * @return Returns the password.
	 */
	public String getPassword()
	{
		return passwd;
	}
	
	public short getRemoteAgentAuthMode()
	{
		return remoteAuthenticationMode;
	}

	public String getRemoteAgentIPAddress()
	{
		return remoteAgentIPAddr;
	}

	public short getRemoteProtocol()
	{
		return remoteProtocol;
	}

	/**
	 * @return Returns the scope.
	 */
	public int getScope()
	{
		return scope;
	}
	/**
	 * @return Returns the userID.
	 */
	public String getUserName()
	{
		return userID;
	}
	/**
	 * Needs dbFile to hold the full resource name, which is why both constructors call it as their
	 * last step.
	 */
	private void readProperties()
	{
		Properties settings = new Properties();

		InputStream iniStream = null;

		try
		{
			iniStream = getClass().getResourceAsStream(dbFile);

			// getResourceAsStream returns null instead of throwing when the resource is missing,
			// so settings stay empty and the loop below assigns nothing.
			if (iniStream != null)
			{
				settings.load(iniStream);
			}
			else
			{
				TracerUtility.trace("INI File not found: " + dbFile);
			}
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			// Closing in finally releases the stream even when load fails.
			if (iniStream != null)
			{
				try
				{
					iniStream.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}

		// Walking every name lets keys match in any case, so "ipaddress" and "IpAddress" both
		// work, which getProperty alone would not allow. If a key appears in two different cases,
		// whichever one is enumerated last wins.
		Enumeration propertyNames = settings.propertyNames();

		while (propertyNames.hasMoreElements())
		{
			String currentPropertyName = (String) propertyNames.nextElement();

			if (currentPropertyName.equalsIgnoreCase("IPADDRESS"))
			{
				IPAddr = settings.getProperty(currentPropertyName);
			}
			else if (currentPropertyName.equalsIgnoreCase("USERNAME"))
			{
				userID = settings.getProperty(currentPropertyName);
			}
			else if (currentPropertyName.equalsIgnoreCase("PASSWORD"))
			{
				passwd = settings.getProperty(currentPropertyName);
			}
			else if (currentPropertyName.equalsIgnoreCase("SID"))
			{
				oracleSID = settings.getProperty(currentPropertyName);
			}
			else if (currentPropertyName.equalsIgnoreCase("AGENT_IPADDRESS"))
			{
				remoteAgentIPAddr = settings.getProperty(currentPropertyName);
			}
			else if (currentPropertyName.equalsIgnoreCase("SCOPE"))
			{
				String tempScope =
					settings.getProperty(currentPropertyName);

				// For example, SCOPE=zfs gives a scope of 2.
				if (tempScope.equalsIgnoreCase("ZFD"))
				{
					scope = 1;
				}
				else if (tempScope.equalsIgnoreCase("ZFS"))
				{
					scope = 2;
				}
				else
				{
					scope = 0;
				}
			}
			else if (currentPropertyName.equalsIgnoreCase(
				"AUTHENTICATION_MODE"))
			{
				String tempRemoteAuthenticationMode =
					settings.getProperty(currentPropertyName);

				if (tempRemoteAuthenticationMode.equalsIgnoreCase("PASSWORD"))
				{
					remoteAuthenticationMode = 1;
				}
				else
				{
					remoteAuthenticationMode = 2;
				}
			}
			else if (currentPropertyName.equalsIgnoreCase("PROTOCOL"))
			{
				String tempRemoteProtocol = 
					settings.getProperty(currentPropertyName);

				if (tempRemoteProtocol.equalsIgnoreCase("HTTP"))
				{
					remoteProtocol = 1;
				}
				else
				{
					remoteProtocol = 0;
				}
			}
		}

		TracerUtility.trace("IPAddress: " + IPAddr);

		TracerUtility.trace("user ID: " + userID);

		// The password itself is never written to the trace file
		TracerUtility.trace("Password: " + (passwd == null ? null : "********"));

		TracerUtility.trace("Oracle SID: " + oracleSID);

		TracerUtility.trace("Scope: " + scope);

		TracerUtility.trace("Database Type: " + dbType);

		TracerUtility.trace("Remote Agent IPAddress: " + remoteAgentIPAddr);

		TracerUtility.trace("Remote Authentication Mode: "
		+ remoteAuthenticationMode);

		TracerUtility.trace("Remote Protocol: " + remoteProtocol);
	}
}
