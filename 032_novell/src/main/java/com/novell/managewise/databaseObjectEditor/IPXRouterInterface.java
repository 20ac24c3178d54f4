/*
 * Holds three strings for one IPX router interface: network number, interface type and MAC
 * address. toString marshals the object into an Any through IPXRouterInterfaceHelper and returns
 * the Any's string form.
 */
package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.ORB;

// structure for an IPX router interface.
public final class IPXRouterInterface
{
	public String networkNumber;
	public String interfaceType;
	public String macAddress;

	public IPXRouterInterface()
	{
	}

	public IPXRouterInterface(String _networkNumber, String _interfaceType, String _macAddress)
	{
		networkNumber = _networkNumber;
		interfaceType = _interfaceType;
		macAddress = _macAddress;
	}

	public String toString()
	{
		org.omg.CORBA.Any any = ORB.init().create_any();
		IPXRouterInterfaceHelper.insert(any, this);
		return any.toString();
	}
}
