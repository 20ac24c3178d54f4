/*
 * Loads connection settings from a Java properties file, either RemAgent.INI or a file named after
 * the database type, and exposes them through getters. Each constructor picks the file name and
 * the database type code, then calls readProperties once. readProperties loads the file from the
 * working directory, matches known keys without regard to case, and turns the SCOPE,
 * AUTHENTICATION_MODE and PROTOCOL words into integer codes. A field whose key is absent, or whose
 * file could not be read, keeps its initial value: null for strings, -1 for dbType, scope and
 * remoteAuthenticationMode, and 0 for remoteProtocol.
 */
package com.novell.zenworks.desktop.launcher;

import com.novell.zenworks.inventory.common.utilities.TracerUtility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * This class is used to read from .INI files
 */


class INIReader
{

	/*
	 * database types
	 */
	private static final String SYBASE			= "SYBASE";
	private static final String ORACLE			= "ORACLE";
	private static final String MSSQL			= "MSSQL";

	private String	             INIFile	        = null;
	private String                   userID	            = null;
	private String                   passwd             = null;
	private String		oracleSID          = null;
	private String                   IPAddr             = null;
	private String                   port               = null;
	private String		dbDriver           = null;
	private String		dbURL              = null;
	private String                   remoteAgentIPAddr  = null;
	private String                   remoteAgentPasswd   = null;

	private int                      dbType             = -1;
	private int		                 scope              = -1;
	private int 		         remoteAuthenticationMode = -1;
	// 0 means TCP/IP
	private int		         remoteProtocol     = 0;

	/**
	 * Starts empty, so the path is just the file name, resolved against the process's current
	 * working directory.
	 */
	private String  dbFile              = "";
	
	/**
	 * Held as a field so the close step after parsing can reach it; it stays null when the open
	 * fails.
	 */
	private FileInputStream is                 			 = null;

	public INIReader()
	{
		INIFile = "RemAgent.INI";
		dbFile += INIFile;

		TracerUtility.trace("INI File name: " + dbFile);
			
		// now read the properties
		readProperties();
	}
	public INIReader(String databaseName)
	{
		// A null databaseName throws NullPointerException here. For an unrecognized name INIFile
		// stays null, so the concatenation below produces the path "null", which fails to open
		// when no file of that name exists and leaves every setting at its default.
		if (databaseName.equalsIgnoreCase(SYBASE))
		{
			INIFile = "Sybase.ini";
			dbType = 0;
		}
		else if (databaseName.equalsIgnoreCase(ORACLE))
		{
			INIFile = "Oracle.ini";
			dbType = 1;
		}
		else if (databaseName.equalsIgnoreCase(MSSQL))
		{
			INIFile = "MSSQL.ini";
			dbType = 2;
		}
		else
			TracerUtility.trace("Incorrect database passed in command line parameters: " + databaseName);
	
		dbFile += INIFile;

		TracerUtility.trace("INI File name: " + dbFile);

		
		// now read the properties
		readProperties();

	}

	public int getDatabaseType()
	{
		return dbType;
	}

	public String getINIFileName()
	{
		return INIFile;
	}
	public String getIPAddress()
	{
		return IPAddr;
	}
	public String getOracleSID()
	{
		return oracleSID;
	}
	public String getPassword()
	{
		return passwd;
	}
	public String getPort()
	{
		return port;
	}
	public int getRemoteAgentAuthMode()
	{
		return remoteAuthenticationMode;
	}
	public String getRemoteAgentIPAddress()
	{
		return remoteAgentIPAddr;
	}
	public String getRemoteAgentPassword()
	{
		return remoteAgentPasswd;
	}
	public int getRemoteProtocol()
	{
		return remoteProtocol;
	}
	public int getScope()
	{
		return scope;
	}
	public String getUserName()
	{
		return userID;
	}


	private void readProperties()
	{
		Properties inifile = new Properties();

		
	
		try
		{	
			File f = new File(dbFile);
			TracerUtility.trace("INI File Absolute Path: " + f.getAbsolutePath());
						
			is = new FileInputStream(dbFile);

			inifile.load(is);
		
		}
		catch (FileNotFoundException e)
		{
			TracerUtility.trace("readProperties, exception thrown1:" + e.getMessage());
			e.printStackTrace();
		}
		catch (IOException ioe)
		{
			TracerUtility.trace("readProperties, exception thrown2:" + ioe.getMessage());
			ioe.printStackTrace();
		}
		catch (IllegalArgumentException iae)
		{
			TracerUtility.trace("readProperties, exception thrown3:" + iae.getMessage());
			iae.printStackTrace();
		}

		String key;
		// Keys match without regard to case, so "Port" and "PORT" both set port. If a file holds
		// both spellings, the one enumerated last wins, and Properties does not define that order.
		for (Enumeration e = inifile.propertyNames() ; e.hasMoreElements() ; )
		{

			key = (String) e.nextElement();
		
			if (key.equalsIgnoreCase("IPADDRESS"))
				IPAddr = inifile.getProperty(key);
			else if (key.equalsIgnoreCase("PORT"))
				port = inifile.getProperty(key);
			else if (key.equalsIgnoreCase("USERNAME"))
				userID = inifile.getProperty(key);
			else if (key.equalsIgnoreCase("PASSWORD"))
				passwd = inifile.getProperty(key);
			else if (key.equalsIgnoreCase("ORACLE_SID"))
				oracleSID = inifile.getProperty(key);
			else if (key.equalsIgnoreCase("AGENT_IPADDRESS"))
				remoteAgentIPAddr = inifile.getProperty(key);
			else if (key.equalsIgnoreCase("AGENT_PASSWORD"))
				remoteAgentPasswd = inifile.getProperty(key);
			else if (key.equalsIgnoreCase("SCOPE"))
			{
				String scopeValue = inifile.getProperty(key);
				// ZFD maps to 1, ZFS to 2 and BOTH to 0. Any other word leaves scope unchanged,
				// which is -1 unless an earlier SCOPE key set it.
				if (scopeValue.equalsIgnoreCase("ZFD"))
					scope = 1;
				else if (scopeValue.equalsIgnoreCase("ZFS"))
					scope = 2;
				else if (scopeValue.equalsIgnoreCase("BOTH"))
					scope = 0;
			}
			else if (key.equalsIgnoreCase("AUTHENTICATION_MODE"))
			{
				String authenticationMode = inifile.getProperty(key);
				// PASSWORD maps to 1 and DS to 2; any other value leaves the mode unchanged.
				if (authenticationMode.equalsIgnoreCase("PASSWORD"))
					remoteAuthenticationMode = 1;
				else if (authenticationMode.equalsIgnoreCase("DS"))
					remoteAuthenticationMode = 2;
			}
			else if (key.equalsIgnoreCase("PROTOCOL"))
			{
				String protocol = inifile.getProperty(key);
				// TCPIP is the only recognized value and it maps to 0, the same as the initial
				// value, so this key never changes remoteProtocol.
				if (protocol.equalsIgnoreCase("TCPIP"))
					remoteProtocol = 0;
			}
		
		}
	
		try{
			if (is != null)
				is.close();
			TracerUtility.trace("After file close called");
		}catch (IOException ioe)
			{
				TracerUtility.trace("exception thrown on file close:" + ioe.getMessage());			
			
			}

		TracerUtility.trace("IPAddress: " + IPAddr);
		TracerUtility.trace("Port: " + port);
		TracerUtility.trace("user ID: " + userID);
		// Passwords are traced as asterisks when present and as null when absent, so the log never
		// shows their text.
		TracerUtility.trace("Password: " + (passwd != null ? "********" : null));
		TracerUtility.trace("Oracle SID: " + oracleSID);
		TracerUtility.trace("Scope: " + scope);
		TracerUtility.trace("Database Type: " + dbType);
		TracerUtility.trace("Remote Agent IPAddress: " + remoteAgentIPAddr);
		TracerUtility.trace("Remote Agent Password: " + (remoteAgentPasswd != null ? "********" : null));
		TracerUtility.trace("Remote Authentication Mode: " + remoteAuthenticationMode);
		TracerUtility.trace("Remote Protocol: " + remoteProtocol);


	}

}
