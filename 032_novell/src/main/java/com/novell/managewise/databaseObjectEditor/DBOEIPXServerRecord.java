/*
 * Interface with string attributes networkNumber and macAddress and int counts numberOfLans and
 * numberOfServices, each a setter and getter, plus updates for one IPXService and an IPXServerLan
 * array.
 */
package com.novell.managewise.databaseObjectEditor;

public interface DBOEIPXServerRecord extends DBOENode
{
	void networkNumber(String val);

	String networkNumber();

	void macAddress(String val);

	String macAddress();

	void numberOfLans(int val);

	int numberOfLans();

	void numberOfServices(int val);

	int numberOfServices();

	void updateServiceValue(IPXService attrService);

	void updateIPXServerLan(IPXServerLan[] attrServerLans);
} // interface DBOEIPXServerRecord
