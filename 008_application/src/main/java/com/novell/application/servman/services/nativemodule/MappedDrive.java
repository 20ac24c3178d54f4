/*
 * Describes one drive mapping: a local drive letter, the remote path, and an int drive type taken
 * from the bit-flag constants. The no-argument constructor gives empty names and the Windows type.
 */
package com.novell.application.servman.services.nativemodule;

public class MappedDrive
{
	/**
	 * Each value is a separate bit, so values can be OR-ed together; Services.GetMappedDrives
	 * passes 1 | 2 = 3 to ask for both kinds.
	 */
	public static final int MAPPED_DRIVES_FOR_NETWARE = 1;
	public static final int MAPPED_DRIVES_FOR_WINDOWS = 2;
	public static final int LOCAL_DRIVE = 4;
	public static final int NETWORK_DRIVE = 8;

	private String localName;
	private String remoteName;
	private int driveType;

	/**
	**	A MappedDrive currently has local name (Drive Letter like H: Z: etc)
	**	  a path and the type of drive Novell or Microsoft
	*/
	public MappedDrive(String localName, String remoteName, int driveType)
	{
		this.localName = localName;
		this.remoteName = remoteName;
		this.driveType = driveType;
	}

	public MappedDrive()
	{
		localName = "";
		remoteName = "";
		driveType = MAPPED_DRIVES_FOR_WINDOWS;
	}

	public void setLocalName(String name)
	{
		localName = name;
	}

	public String getLocalName()
	{
		return localName;
	}

	public void setRemoteName(String name)
	{
		remoteName = name;
	}

	public String getRemoteName()
	{
		return remoteName;
	}

	public void setDriveType(int type)
	{
		driveType = type;
	}

	public int getDriveType()
	{
		return driveType;
	}

	public String toString()
	{
		String out = "";

		if (null != localName)
			out += "Local Name = " + localName;
		else
			out += "Local Name = NULL";

		if (null != remoteName)
			out += " Remote Name = " + remoteName;
		else
			out += " Remote Name = NULL";

		// Only the Netware and Windows types get a label; LOCAL_DRIVE, NETWORK_DRIVE or a combined
		// value such as 3 add no drive-type text.
		if (MAPPED_DRIVES_FOR_NETWARE == driveType)
			out += " Drive Type = Netware";
		else if (MAPPED_DRIVES_FOR_WINDOWS == driveType)
			out += " Drive Type = Windows";

		return out;
	}
}
