/*
 * Declares the same calls as DBOEGenericRecord, hostName pair included, but extends
 * DBOENodeOperations where DBOEGenericRecord extends DBOENode, so an implementation can take these
 * methods without the DBOENode type.
 */
package com.novell.managewise.databaseObjectEditor;

public interface DBOEGenericRecordOperations extends DBOENodeOperations {
	void updateHostInfo(HostInfo attrHostInfo);

	void updateHostedService(HostedService[] attrHostedService);

	void updateInterfaceInfo(InterfaceInfo[] attrInterfaceInfo);

	void updateProtocolBindingInfo(ProtocolBinding[] attrProtocolBindingInfo);

	void updateSysemInfo(SystemInfo attrSysemInfo);

	void addGenericRecordInterface(long ndn_paths_to_resolve,
			InterfaceCompleteInfo[] attrNewInterfaceListName);

	void deleteGenericRecordInterface(
			InterfaceCompleteInfo[] attrInterfacesToDelete);

	void hostName(String val);

	String hostName();

} // interface DBOEGenericRecordOperations
