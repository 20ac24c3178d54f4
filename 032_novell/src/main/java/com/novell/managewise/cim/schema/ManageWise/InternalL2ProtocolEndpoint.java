/*
 * Marks an L2 protocol endpoint as the ManageWise internal kind; InInternalSegment accepts only
 * this type as its part reference, and it adds only class name constants.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.L2ProtocolEndpoint;

public
/** ManageWise internal layer 2 protocol endpoint. */
class InternalL2ProtocolEndpoint extends L2ProtocolEndpoint {
	public static final java.lang.String $CIMClassName = "ManageWise_InternalL2ProtocolEndpoint";
	public static final java.lang.String $version = "V2.1";
	public static final java.lang.String $revision = null;

	public java.lang.String getCIMClassName() {
		return $CIMClassName;
	}
}
