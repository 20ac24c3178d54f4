/*
 * Java mapping of an IDL interface: hostName is an attribute given as a setter and getter pair,
 * and the other calls replace host, service, interface, binding and system data or add and delete
 * interface entries.
 */
package com.novell.managewise.databaseObjectEditor;

public interface DBOEGenericRecord extends DBOENode {
	void hostName(String val);

	String hostName();

	void updateHostInfo(HostInfo attrHostInfo);

	void updateHostedService(HostedService[] attrHostedService);

	void updateInterfaceInfo(InterfaceInfo[] attrInterfaceInfo);

	void updateProtocolBindingInfo(ProtocolBinding[] attrProtocolBindingInfo);

	void updateSysemInfo(SystemInfo attrSysemInfo);

	void addGenericRecordInterface(long ndn_paths_to_resolve,
			InterfaceCompleteInfo[] attrNewInterfaceListName);

	void deleteGenericRecordInterface(
			InterfaceCompleteInfo[] attrInterfacesToDelete);
} // interface DBOEGenericRecord
