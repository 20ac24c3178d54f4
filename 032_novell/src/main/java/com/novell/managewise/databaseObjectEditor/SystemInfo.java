package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.ORB;

/**
 * Structure that represents a row in the System MIB section
 */
public final class SystemInfo {
	public String sysName;
	public String communityString;

	/**
	 * Convert object to string
	 */
	public String toString()
	{
		// The returned text comes from the ORB's Any.toString, so its layout depends on the ORB.
		org.omg.CORBA.Any any = ORB.init().create_any();
		com.novell.managewise.databaseObjectEditor.SystemInfoHelper.insert(any,this);
		return any.toString();
	}

	public SystemInfo() { }
	public SystemInfo(String sysName, String communityString)
	{
		this.sysName = sysName;
		this.communityString = communityString;
	}
}
