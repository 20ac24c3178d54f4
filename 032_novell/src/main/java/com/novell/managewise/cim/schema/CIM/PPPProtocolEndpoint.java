/*
 * Names the CIM class for a PPP protocol endpoint, adding nothing to the inherited
 * L2ProtocolEndpoint state or behaviour.
 */
package com.novell.managewise.cim.schema.CIM;

public class PPPProtocolEndpoint extends L2ProtocolEndpoint {
    public static final String $CIMClassName = "CIM_PPPProtocolEndpoint";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    public String getCIMClassName() {
	return $CIMClassName;
    }
}
