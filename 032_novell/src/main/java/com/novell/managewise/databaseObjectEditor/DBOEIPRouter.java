/*
 * Interface with string attributes networkAddress and interfaceCount, each as a setter and getter,
 * plus calls that update, add or delete IPRouterInterface arrays.
 */
package com.novell.managewise.databaseObjectEditor;

public interface DBOEIPRouter extends DBOENode {
	void networkAddress(String val);

	String networkAddress();

	void interfaceCount(String val);

	String interfaceCount();

	void updateRouterInterface(IPRouterInterface[] attrRouterInterfaces);

	void addIPRouterInterface(long ndn_paths_to_resolve,
			IPRouterInterface[] attrNewInterfaceListName);

	void deleteIPRouterInterface(IPRouterInterface[] attrInterfacesToDelete);
} // interface DBOEIPRouter
