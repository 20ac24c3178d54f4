package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.ORB;

// structure to represent the system and interface information of a host.
// System information contains network address, macAddress, networkNumber
// and subnetMask.
public final class HostInfo
{
	// System information.
	public String networkAddress;
	public String macAddress;
	public String networkNumber;
	public String subnetMask;
	public String ifType;
	public boolean isInstrumented;
	public boolean isForwarding;
	public int interfaceCount;

	public HostInfo()
	{
	}

	/**
	 * Stores each argument as given; nothing here checks for null strings.
	 */
	public HostInfo(String _networkAddress, String _macAddress, String _networkNumber, String _subnetMask, String _ifType, boolean _isInstrumented, boolean _isForwarding, int _interfaceCount)
	{
		networkAddress = _networkAddress;
		macAddress = _macAddress;
		networkNumber = _networkNumber;
		subnetMask = _subnetMask;
		ifType = _ifType;
		isInstrumented = _isInstrumented;
		isForwarding = _isForwarding;
		interfaceCount = _interfaceCount;
	}

	// converts this idl structure into a string
	// through an Any
	public String toString()
	{
		// Marshals every field through insert(), so a null string field stops this conversion from
		// finishing.
		org.omg.CORBA.Any any = ORB.init().create_any();
		HostInfoHelper.insert(any, this);
		return any.toString();
	}
}
