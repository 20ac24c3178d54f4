/*
 * Holds one protocol binding row as a plain mutable struct: an integer interface index and five
 * strings. toString marshals the row into a CORBA Any through ProtocolBindingHelper.insert and
 * returns the Any's text, so the printed form is whatever the ORB's Any produces.
 */
package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.ORB;

/**
 * Structure that represents a row in the Protocol Binding Table
 */
public final class ProtocolBinding {
	public int ifIndex;
	public String protocolType;
	public String frameType;
	public String networkAddress;
	public String subnetMask;
  	public String networkNumber;

	/**
	 * Convert object to string
	 */
	public String toString()
	{
		org.omg.CORBA.Any any = ORB.init().create_any();
		com.novell.managewise.databaseObjectEditor.ProtocolBindingHelper.insert(any,this);
		return any.toString();
	}

	public ProtocolBinding() { }

	public ProtocolBinding(int ifIndex,
						   String protocolType,
						   String frameType,
						   String networkAddress,
 						   String subnetMask,
				    	   String networkNumber)
	{
		this.ifIndex = ifIndex;
		this.protocolType = protocolType;
		this.frameType = frameType;
		this.networkAddress = networkAddress;
		this.subnetMask = subnetMask;
		this.networkNumber = networkNumber;
	}
}
