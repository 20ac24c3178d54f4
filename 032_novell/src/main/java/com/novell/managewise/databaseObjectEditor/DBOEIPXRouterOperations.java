/*
 * Declares the same calls as DBOEIPXRouter, its three attribute pairs included, but extends
 * DBOENodeOperations instead of DBOENode, so an implementation can carry only the methods.
 */
package com.novell.managewise.databaseObjectEditor;

public interface DBOEIPXRouterOperations extends DBOENodeOperations {
	void updateIPXRouterInterface(IPXRouterInterface[] attrRouterInterfaces);

	void addIPXRouterInterface(long ndn_paths_to_resolve,
			IPXRouterInterface[] attrNewInterfaceListName);

	void deleteIPXRouterInterface(IPXRouterInterface[] attrInterfacesToDelete);

	void networkNumber(String val);

	String networkNumber();

	void macAddress(String val);

	String macAddress();

	void numberOfInterface(int val);

	int numberOfInterface();

} // interface DBOEIPXRouterOperations
