/*
 * Top-level CORBA interface, not itself a DBOEObject. getObject looks up a DBOEObject by name, and
 * the other calls edit attributes, add or delete services, fetch node information, and test MAC
 * addresses or a network number against existing entries.
 */
package com.novell.managewise.databaseObjectEditor;

public interface DBOEServer extends org.omg.CORBA.Object
{
	public DBOEObject getObject (String name);
	public void editDBAttribute (EditDBAttribute[] attributes);
	public void addService (EditService[] services);
	public void addComputerAttribute (long nodeId, ComputerLocation location, MakeAndModel makeAndModel);
	public void deleteService (long[] serviceIds);
	public PopulateNode getNodeInfo ();
	public String[] checkDuplicateMacAddress (String[] macAddresses);
	public boolean getOverRiddenBit (long nodeId);
	public boolean isNetworkNumberExist (String networkNumber, String networkMask);
	public EditUnnumberedLink getInstanceOfEditUnnumberedLink ();
} // interface DBOEServer
