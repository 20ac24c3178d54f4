/*
 * Client view of an IPX workstation: the DBOENode operations plus get/set pairs for network
 * number, MAC address and interface type, and adding or deleting an IPX record interface.
 */
package com.novell.managewise.databaseObjectEditor;

public interface DBOEIPXWorkStation extends DBOENode
{
	public void networkNumber (String networkNumber);
	public String networkNumber ();
	public void macAddress (String macAddress);
	public String macAddress ();
	public void ifType (String ifType);
	public String ifType ();
	public void addIPXRecordInterface(long interfaceID);
	public void deleteIPXRecordInterface();
} // interface DBOEIPXWorkStation
