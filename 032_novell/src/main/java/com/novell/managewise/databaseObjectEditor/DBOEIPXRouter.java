/*
 * Interface with string attributes networkNumber and macAddress and an int attribute
 * numberOfInterface, each a setter and getter, plus update, add and delete calls on
 * IPXRouterInterface arrays.
 */
package com.novell.managewise.databaseObjectEditor;

public interface DBOEIPXRouter extends DBOENode {
	void networkNumber(String val);

	String networkNumber();

	void macAddress(String val);

	String macAddress();

	void numberOfInterface(int val);

	int numberOfInterface();

	void updateIPXRouterInterface(IPXRouterInterface[] attrRouterInterfaces);

	void addIPXRouterInterface(long ndn_paths_to_resolve,
			IPXRouterInterface[] attrNewInterfaceListName);

	void deleteIPXRouterInterface(IPXRouterInterface[] attrInterfacesToDelete);
} // interface DBOEIPXRouter
