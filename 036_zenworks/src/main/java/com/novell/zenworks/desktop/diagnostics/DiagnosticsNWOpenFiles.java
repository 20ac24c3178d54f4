/*
 * Holds one open file's name, volume, server, user and connection number, each stored and read
 * through paired accessors with no checks or conversion.
 */
package com.novell.zenworks.desktop.diagnostics;

public class DiagnosticsNWOpenFiles
{
	String fileName;
	String volumeName;
	String serverName;
	String userName;
	short  connectionID;

	public DiagnosticsNWOpenFiles()
	{
	}


	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}

	public void setVolumeName(String volumeName)
	{
		this.volumeName = volumeName;
	}

	public void setServerName(String serverName)
	{
		this.serverName = serverName;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public void setConnectionID(short connectionID)
	{
		this.connectionID = connectionID;
	}

	public String getFileName()
	{
		return fileName;
	}

	public String getVolumeName()
	{
		return volumeName;
	}

	public String getServerName()
	{
		return serverName;
	}

	public String getUserName()
	{
		return userName;
	}

	/**
	 * The short widens to int with its sign kept, so a connection number stored above 32767 comes
	 * back negative, e.g. (short)40000 reads as -25536.
	 */
	public int getConnectionID()
	{
		return connectionID;
	}

}
