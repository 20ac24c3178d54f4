/*
 * Holds database connection settings behind getters with no setters: user, password bytes, JDBC
 * driver, protocol parts, SID, port, flags, an address Vector, a database type and an optional
 * URL. The two shorter constructors both delegate to the full one.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import java.util.Vector;

public class ZenDatabaseObject
{
	private Vector addr;
	private String JDBCUser;
	private byte JDBCPassword[];
	private String JDBCDriver;
	private String JDBCProtocol;
	private String JDBCSubProtocol;
	private String JDBCSubName;
	private int JDBCPort;
	private int JDBCFlags;
	private String JDBCSID;
	private int databaseType;
	private String dbURL;

	/**
	 * For callers that have a full URL: protocol, sub-protocol, sub-name, SID and address are
	 * null, and port and flags are -1.
	 */
	public ZenDatabaseObject(String user, byte[] password, String driver,
		int databaseType, String databaseURL)
	{
		this(
			user,
			password,
			driver,
			null,
			null,
			null,
			null,
			-1,
			-1,
			null,
			databaseType, databaseURL);
	}
	
	/**
	 * Component form without a URL, so getDatabaseURL returns null.
	 */
	public ZenDatabaseObject(
			String user,
			byte[] password,
			String driver,
			String protocol,
			String subProtocol,
			String subName,
			String sid,
			int port,
			int flags,
			Vector addr,
			int databaseType)				   
	{
		this (user,password,driver,protocol,subProtocol,subName,sid,port,flags,addr,databaseType,null);					
	}
		
	public ZenDatabaseObject(
			String user,
			byte[] password,
			String driver,
			String protocol,
			String subProtocol,
			String subName,
			String sid,
			int port,
			int flags,
			Vector addr,
			int databaseType, String databaseURL)				   
	{	
		this.JDBCUser = user;
		// The array is stored as given, so later changes by the caller show through
		// getJDBCPassword.
		JDBCPassword = password;
		JDBCDriver = driver;
		JDBCProtocol = protocol;
		JDBCSubProtocol = subProtocol;
		JDBCSubName = subName;
		JDBCSID = sid;
		JDBCPort = port;
		JDBCFlags = flags;
		// The Vector is stored as given, not copied.
		this.addr = addr;
		this.databaseType = databaseType;
		this.dbURL = databaseURL;
	}
	public Vector getAddr()
	{
		return addr;
	}
	public int getDatabaseType()
	{
		return databaseType;
	}
	public String getDatabaseURL()
	{
		return dbURL;
	}
	public String getJDBCDriver()
	{
		return JDBCDriver;
	}
	public int getJDBCFlags()
	{
		return JDBCFlags;
	}
	/**
	 * Returns the stored array itself, so callers can change the held password bytes.
	 */
	public byte[] getJDBCPassword()
	{
		return JDBCPassword;
	}
	public int getJDBCPort()
	{
		return JDBCPort;
	}
	public String getJDBCProtocol()
	{
		return JDBCProtocol;
	}
	public String getJDBCSubName()
	{
		return JDBCSubName;
	}
	public String getJDBCSubProtocol()
	{
		return JDBCSubProtocol;
	}
	public String getJDBCUser()
	{
		return JDBCUser;
	}
	
	public String getSID()
	{
		return JDBCSID;
	}
}
