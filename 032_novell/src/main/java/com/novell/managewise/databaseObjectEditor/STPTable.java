package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.ORB;

/**
 * Structure that represents a row in the STP Table
 */
public final class STPTable {
public int portState;
public String desigBridgeVal;

/**
 * Convert object to string
 */
public String toString()
{
	// The layout of the returned text is set by the ORB's Any.toString, not by this class.
	org.omg.CORBA.Any any = ORB.init().create_any();
	com.novell.managewise.databaseObjectEditor.STPTableHelper.insert(any,this);

	return any.toString();
}

public STPTable() {}
public STPTable(int portState, String desigBridgeVal)
{
	this.portState = portState;
	this.desigBridgeVal = desigBridgeVal;
}
}
