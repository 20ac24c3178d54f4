/*
 * Holds an interface type, router name and router id as public fields, set together by the
 * three-argument constructor.
 */
package com.novell.managewise.databaseObjectEditor.dboeclient;

public class UnnumberedLinkData {
	public String interfaceType;
	public String routerName;
	public long routerId;

	public UnnumberedLinkData() {
	}

	public UnnumberedLinkData(String i_type, String i_router, long id) {
		interfaceType = i_type;
		routerName = i_router;
		routerId = id;
	}
}
