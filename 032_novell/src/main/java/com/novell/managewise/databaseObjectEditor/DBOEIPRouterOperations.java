/*
 * Same calls as DBOEIPRouter, attribute pairs included, declared over DBOENodeOperations rather
 * than DBOENode, so implementing classes can take only the methods.
 */
package com.novell.managewise.databaseObjectEditor;

public interface DBOEIPRouterOperations extends DBOENodeOperations {
	void updateRouterInterface(IPRouterInterface[] attrRouterInterfaces);

	void addIPRouterInterface(long ndn_paths_to_resolve,
			IPRouterInterface[] attrNewInterfaceListName);

	void deleteIPRouterInterface(IPRouterInterface[] attrInterfacesToDelete);

	void networkAddress(String val);

	String networkAddress();

	void interfaceCount(String val);

	String interfaceCount();

} // interface DBOEIPRouterOperations
