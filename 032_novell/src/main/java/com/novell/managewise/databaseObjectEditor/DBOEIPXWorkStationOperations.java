/*
 * Lists the operations a DBOEIPXWorkStation servant implements beyond DBOENodeOperations: the same
 * set as DBOEIPXWorkStation, without the CORBA object base. Overloaded accessors set with an
 * argument and get without one.
 */
package com.novell.managewise.databaseObjectEditor;

public interface DBOEIPXWorkStationOperations extends DBOENodeOperations
{
	public void addIPXRecordInterface(long interfaceID);	

  /* operations  */
	public void networkNumber (String networkNumber);
	public String networkNumber ();
	public void macAddress (String macAddress);
	public String macAddress ();
	public void ifType (String ifType);
	public String ifType ();
	public void deleteIPXRecordInterface();
} // interface DBOEIPXWorkStationOperations
