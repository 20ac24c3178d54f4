/*
 * Lists the operations a DBOEIPXServerRecord servant implements, on top of those in
 * DBOENodeOperations. Each accessor name is overloaded: the form with an argument sets the value
 * and the form without one returns it.
 */
package com.novell.managewise.databaseObjectEditor;

public  interface  DBOEIPXServerRecordOperations   extends DBOENodeOperations
 {
		/* operations  */
	public void networkNumber (String networkNumber);
	public String networkNumber ();
	public void updateIPXServerLan (com.novell.managewise.databaseObjectEditor.IPXServerLan[] s);
	public void macAddress (String macAddress);
	public String macAddress ();
	public void updateServiceValue (com.novell.managewise.databaseObjectEditor.IPXService n);
	public void numberOfLans (int numLans);
	public int numberOfLans ();
	public void numberOfServices (int numServices);
	public int numberOfServices ();
} // interface DBOEIPXServerRecordOperations
