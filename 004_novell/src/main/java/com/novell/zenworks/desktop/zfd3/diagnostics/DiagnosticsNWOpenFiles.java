/*
 * Holds one open-file record: the file, volume, server and user names plus the connection number,
 * each set and read through simple accessors.
 */
package com.novell.zenworks.desktop.zfd3.diagnostics;

public class DiagnosticsNWOpenFiles
{

	/**
	 * The fields are package-private, so classes in this package can read or write them directly
	 * without using the accessors.
	 */
	String fileName;
	String volumeName;
	String serverName;
	String userName;
	short connectionID;

	public int getConnectionID()
	{
		// The stored short widens to int on return, and a negative short stays negative.
		return connectionID;
	}
	public String getFileName()
	{
		return fileName;
	}
	public String getServerName()
	{
		return serverName;
	}

	public String getUserName()
	{
		return userName;
	}

	public String getVolumeName()
	{
		return volumeName;
	}

	public void setConnectionID(short connID)
	{
		connectionID = connID;
	}

	public void setFileName(String name)
	{
		fileName = name;
	}

	public void setServerName(String name)
	{
		serverName = name;
	}

	public void setUserName(String name)
	{
		userName = name;
	}

	public void setVolumeName(String name)
	{
		volumeName = name;
	}

}
