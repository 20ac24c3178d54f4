package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.ORB;

// structure for the router objects.
public final class IPRouterInterface
{
	// interface index.
	public int ifIndex;
	// name of the interface.
	public String ifName;
	// type of the interface.
	public String ifType;
	// network number.
	public String networkNumber;
	// subnet mask.
	public String subnetMask;
	// network address
	public String networkAddress;
	// mac address
	public String macAddress;
	// address of the next hop.
	public String nextNetworkHop;
	// operational status.
	public int operationalStatus;

	public IPRouterInterface()
	{
	}

	/**
	 * Stores each argument as given; ifIndex and operationalStatus are not range-checked here.
	 */
	public IPRouterInterface(int _ifIndex, String _ifName, String _ifType, String _networkNumber, String _subnetMask, String _networkAddress, String _macAddress, String _nextNetworkHop,
			int _operationalStatus)
	{
		ifIndex = _ifIndex;
		ifName = _ifName;
		ifType = _ifType;
		networkNumber = _networkNumber;
		subnetMask = _subnetMask;
		networkAddress = _networkAddress;
		macAddress = _macAddress;
		nextNetworkHop = _nextNetworkHop;
		operationalStatus = _operationalStatus;
	}

	// converts this idl structure into a string
	// through an Any.
	public String toString()
	{
		// Marshals every field through insert(), so none of the seven strings may be null here.
		org.omg.CORBA.Any any = ORB.init().create_any();
		IPRouterInterfaceHelper.insert(any, this);
		return any.toString();
	}
}
