/*
 * Stores the network number, MAC address and interface type strings of an IPX server LAN. toString
 * renders them by inserting this object into an Any through IPXServerLanHelper.
 */
package com.novell.managewise.databaseObjectEditor;

import org.omg.CORBA.ORB;

// structure for an IPX server LAN.
public final class IPXServerLan
{
	public String networkNumber;
	public String macAddress;
	public String interfaceType;

	public IPXServerLan()
	{
	}

	public IPXServerLan(String _networkNumber, String _macAddress, String _interfaceType)
	{
		networkNumber = _networkNumber;
		macAddress = _macAddress;
		interfaceType = _interfaceType;
	}

	public String toString()
	{
		org.omg.CORBA.Any any = ORB.init().create_any();
		IPXServerLanHelper.insert(any, this);
		return any.toString();
	}
}
