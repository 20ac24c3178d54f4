package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.ORB;

/**
 * Structure that represents a row in the Port Interface Table
 */
public final class PortIfTable {
	public int portNumber;
	public int ifType;
	public String macAddress;
	/**
	 * Convert object to string
	 */
	public String toString()
	{
		// The text comes from the ORB's Any.toString, so its layout depends on the ORB in use, not
		// on this class.
		org.omg.CORBA.Any any = ORB.init().create_any();
		com.novell.managewise.databaseObjectEditor.PortIfTableHelper.insert(any,this);
		return any.toString();
	}

	public PortIfTable() {}
	public PortIfTable(int portNumber, int ifType, String macAddress)	{
	this.portNumber = portNumber;
	this.ifType = ifType;
	this.macAddress = macAddress;
	}
}
