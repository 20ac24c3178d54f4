/*
 * Client-side node type extending DBOEObject with attribute-style accessors. Each name is
 * overloaded: the form with an argument sets the value and the form without one returns it.
 * Computer location and make-and-model can only be added and have no getter.
 */
package com.novell.managewise.databaseObjectEditor;

public interface DBOENode extends DBOEObject
{
	public void nodeName(String name);
	public String nodeName();

	public void sysContact(String contact);
	public String sysContact();

	public void sysOwner(String owner);
	public String sysOwner();

	public void sysDescription(String desc);
	public String sysDescription();

	public void criticalityOfNode(int criticality);
	public int criticalityOfNode();

	public void overWrite(boolean overWrite);
	public boolean overWrite();

	public void operatingSystem(String operatingSystem);
	public String operatingSystem();

	public void addComputerLocation(ComputerLocation location);
	public void addMakeAndModel(MakeAndModel makeAndModel);
} // interface DBOENode
