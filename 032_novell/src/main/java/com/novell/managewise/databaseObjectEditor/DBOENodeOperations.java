/*
 * Server-side counterpart of DBOENode: the node operations a servant implements on top of
 * DBOEObjectOperations, without the CORBA object base. It declares the same accessor pairs as
 * DBOENode, and the differing order has no effect in Java.
 */
package com.novell.managewise.databaseObjectEditor;

public interface DBOENodeOperations extends DBOEObjectOperations
{

   public void addComputerLocation(ComputerLocation location);
   public void addMakeAndModel(MakeAndModel makeAndModel);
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
} // interface DBOENodeOperations
