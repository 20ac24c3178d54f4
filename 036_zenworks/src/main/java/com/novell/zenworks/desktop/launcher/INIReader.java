/*
 * Loads connection settings from an INI-style file of key=value lines at construction time and
 * exposes them through getters. The database-name constructor chooses Sybase.ini, Oracle.ini or
 * MSSQL.ini and records a numeric database type, while the no-argument constructor chooses
 * RemAgent.INI for remote agent settings. Both then call readProperties, which reads the file with
 * java.util.Properties, copies recognised keys into fields and traces the results. Nothing is
 * reread later, and a setting absent from the file, or a file that cannot be opened, leaves its
 * field at the initial value: null, -1, or 0 for the protocol.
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
 * This class reads the information from the database INI file.
 * The constructor takes the database name e.g. SYBASE, ORACLE
 * and constructs the ini file name accordingly. Sybase.ini will
 * be the ini file name if the constructor is passed SYBASE
 * as the argument.
 *
 */

class INIReader 
{
	 /***************************************************************/
	 /***************private variables*******************************/
	 /***************************************************************/

	private static final String SYBASE = "SYBASE";
	private static final String ORACLE = "ORACLE";
	private static final String MSSQL = "MSSQL";

	private String INIFile = null;
	private String userID = null;
	private String passwd = null;
	private String oracleSID = null;
	private String IPAddr = null;
	private String port = null;
	private String dbDriver = null;
	private String dbURL = null;
	private String remoteAgentIPAddr = null;
	private String remoteAgentPasswd = null;
	private String dbAdminUser = null;
	private String dbAdminPasswd = null;
	/**
	 * Set to 0 for SYBASE, 1 for ORACLE and 2 for MSSQL; stays -1 for an unrecognised name and for
	 * the RemAgent.INI constructor.
	 */
	private int dbType = -1;
	/**
	 * The SCOPE value ZFD maps to 1, ZFS to 2 and BOTH to 0; any other text leaves -1.
	 */
	private int scope = -1;

	/**
	 * 1 for AUTHENTICATION_MODE=PASSWORD, 2 for DS, and -1 when the key is absent or holds any
	 * other value.
	 */
	private int remoteAuthenticationMode = -1;
	/**
	 * Only the value TCPIP is recognised, and it sets 0, the same as the starting value, so this
	 * stays 0 whatever the file says.
	 */
	private int remoteProtocol = 0;

	/**
	 * Starts empty and has only the file name appended, so the path is relative and resolves
	 * against the process working directory.
	 */
	private String dbFile = ""; 

	/**
	 * Kept as a field so readProperties can close it after parsing; it stays null if opening
	 * failed.
	 */
	private FileInputStream is = null;
    
	/*****************************************************************************************/
	/*********************************Public Methods******************************************/
	/*****************************************************************************************/

	/**
		* This is the constructor for INIReader. It tells the INIReader
		* which database INI file to read. "SYBASE" will be passed
		* if you want to read the SYBASE INI file and so on.
		*
	*/


	public INIReader(String databaseName)
	{
		// Matching ignores case, so "oracle" and "Oracle" both select Oracle.ini; a null name
		// throws a NullPointerException here.
		if(databaseName.equalsIgnoreCase(SYBASE) == true)
		{
			INIFile = "Sybase.ini";
			dbType = 0;
		}
		else
			if(databaseName.equalsIgnoreCase(ORACLE) == true)
			{
				INIFile = "Oracle.ini";
				dbType = 1;
			}
			else
				if(databaseName.equalsIgnoreCase(MSSQL) == true)
				{
					INIFile = "MSSQL.ini";
					dbType = 2;
				}
				else
				{
					// No file name is set for an unknown name, so the concatenation below turns
					// the null INIFile into the text "null" and the load then looks for a file of
					// that name.
					TracerUtility.trace("Incorrect database passed in command line parameters: " + databaseName );
				}
		dbFile = dbFile + INIFile;
		TracerUtility.trace("INI File name: " + dbFile);

		// Reading happens inside the constructor, so every getter reflects the file as it was at
		// construction.
		this.readProperties();
	}

	public INIReader()
	{
		INIFile = "RemAgent.INI";
		dbFile = dbFile + INIFile;
		TracerUtility.trace("INI File name: " + dbFile);
		this.readProperties();
	}

	/****************************************************************************************/
	/*****************private method that actually reads the ini file************************/
	/****************************************************************************************/

	private void readProperties()
	{
		Properties properties = new java.util.Properties();
		try
		{
			File file = new File(dbFile);
			TracerUtility.trace("INI File Absolute Path: " + file.getAbsolutePath());
			is = new FileInputStream(dbFile);
			properties.load(is);
		}
		catch(FileNotFoundException e)
		{
			TracerUtility.trace("readProperties, exception thrown1:" + e.getMessage() ); 
			e.printStackTrace();
		}
		catch(IOException e)
		{
			TracerUtility.trace("readProperties, exception thrown2:" + e.getMessage());
			e.printStackTrace();
		}
		catch(IllegalArgumentException e)
		{
			TracerUtility.trace("readProperties, exception thrown3:" + e.getMessage());
			e.printStackTrace();
		}

		// Each failure above is only traced, and this loop still runs on whatever the Properties
		// object holds, which is nothing when the file could not be opened.
		Enumeration enumeration = properties.propertyNames();
		String nextProperty;

		while(enumeration.hasMoreElements())
		{
			nextProperty = (String)enumeration.nextElement();
			// Key names are matched ignoring case but Properties stores them case-sensitively, so
			// "Port" and "PORT" can both be present; since the enumeration order is unspecified,
			// which of them sets the field is not defined.
			if(nextProperty.equalsIgnoreCase("IPADDRESS"))
				IPAddr = properties.getProperty(nextProperty);
			else
				if(nextProperty.equalsIgnoreCase("PORT"))
					port = properties.getProperty(nextProperty);
				else
					if(nextProperty.equalsIgnoreCase("USERNAME"))
						userID = properties.getProperty(nextProperty);
					else
						if(nextProperty.equalsIgnoreCase("PASSWORD"))
							passwd = properties.getProperty(nextProperty);
						else
							if(nextProperty.equalsIgnoreCase("ORACLE_SID"))
							{
								oracleSID = properties.getProperty(nextProperty);
							}
							else
								if(nextProperty.equalsIgnoreCase("AGENT_IPADDRESS"))
									remoteAgentIPAddr = properties.getProperty(nextProperty);
								else
									if(nextProperty.equalsIgnoreCase("AGENT_PASSWORD"))
										remoteAgentPasswd = properties.getProperty(nextProperty);
									else
										if(nextProperty.equalsIgnoreCase("DBAUSERNAME"))
											dbAdminUser = properties.getProperty(nextProperty);
										else
											if(nextProperty.equalsIgnoreCase("DBAPASSWORD"))
											{
												dbAdminPasswd = properties.getProperty(nextProperty);
											}
											else
												if(nextProperty.equalsIgnoreCase("SCOPE"))
												{
													String tempScope = properties.getProperty(nextProperty);
													// The value is non-null because its key was just
													// enumerated; for example SCOPE=zfs sets 2.
													if(tempScope.equalsIgnoreCase("ZFD") == true)
														scope = 1;
													else
														if(tempScope.equalsIgnoreCase("ZFS") == true)
															scope = 2;
														else
															if(tempScope.equalsIgnoreCase("BOTH") == true)
																scope = 0;
												}
												else if(nextProperty.equalsIgnoreCase("AUTHENTICATION_MODE"))
												{
													String temp = properties.getProperty(nextProperty);
													if(temp.equalsIgnoreCase("PASSWORD"))
														remoteAuthenticationMode = 1;
													else
														if(temp.equalsIgnoreCase("DS"))
															remoteAuthenticationMode = 2;
												}
												else if(nextProperty.equalsIgnoreCase("PROTOCOL"))
												{
													String temp = properties.getProperty(nextProperty);
													if(temp.equalsIgnoreCase("TCPIP"))
														remoteProtocol = 0;
												}
		}
		try
		{
			// the stream stays null when the INI file could not be opened
			if(is != null)
				is.close();
			TracerUtility.trace("After file close called");
		}
		catch(IOException e1)
		{
			TracerUtility.trace("exception thrown on file close:" + e1.getMessage());
		}

      
		TracerUtility.trace("IPAddress: " + IPAddr);
		TracerUtility.trace("Port: " + port);
		TracerUtility.trace("user ID: " + userID);
		// Only whether a password was found is traced, shown as asterisks, never the text itself.
		TracerUtility.trace("Password: " + (passwd == null ? null : "********"));
		TracerUtility.trace("Oracle SID: " + oracleSID);
		TracerUtility.trace("Scope: " + scope);
		TracerUtility.trace("Database Type: " + dbType);
		TracerUtility.trace("Remote Agent IPAddress: " + remoteAgentIPAddr);
		TracerUtility.trace("Remote Agent Password: " + (remoteAgentPasswd == null ? null : "********"));
		TracerUtility.trace("Remote Authentication Mode: " + remoteAuthenticationMode);
		TracerUtility.trace("Remote Protocol: " + remoteProtocol);
		return;
	}

	/*************************************************************************************/
	/****************************some public get methods**********************************/
	/*************************************************************************************/

	public String getAdminUser()
	{
		return dbAdminUser;
	}

	public String getAdminPasswd()
	{
		return dbAdminPasswd;
	}

	public String getIPAddress()
	{
		return IPAddr;
	}

	public String getPort()
	{
		return port;
	}

	public int getDatabaseType()
	{
		return dbType;
	}

	public String getUserName()
	{
		return userID;
	}

	public String getPassword()
	{
		return passwd;
	}

	public int getScope()
	{
		return scope;
	}

	public String getOracleSID()
	{
		return oracleSID;
	}

	public String getRemoteAgentIPAddress()
	{
		return remoteAgentIPAddr;
	}

	public String getRemoteAgentPassword()
	{
		return remoteAgentPasswd;
	}

	public int getRemoteAgentAuthMode()
	{
		return this.remoteAuthenticationMode;
	}

	public int getRemoteProtocol()
	{
		return this.remoteProtocol;
	}

	public String getINIFileName()
	{
		// Returns null after the database-name constructor received an unrecognised name.
		return INIFile;
	}
}
