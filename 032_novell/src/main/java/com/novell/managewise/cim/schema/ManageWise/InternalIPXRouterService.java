/*
 * Marks a router service as the ManageWise internal IPX kind, adding only its own CIM class name
 * and version constants to the inherited RouterService members.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.RouterService;

public
/** ManageWise internal IPX router service. */
class InternalIPXRouterService extends RouterService {
	public static final java.lang.String $CIMClassName = "ManageWise_InternalIPXRouterService";
	public static final java.lang.String $version = "V2.1";
	public static final java.lang.String $revision = null;

	public java.lang.String getCIMClassName() {
		return $CIMClassName;
	}
}
