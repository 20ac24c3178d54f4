/*
 * Names the CIM_VCProtocolEndpoint class over ProtocolEndpoint and adds no properties, so
 * everything else, dumping included, is inherited.
 */
package com.novell.managewise.cim.schema.CIM;

public class VCProtocolEndpoint extends ProtocolEndpoint {
    public static final String $CIMClassName = "CIM_VCProtocolEndpoint";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    @Override
    public String getCIMClassName() {
        return "CIM_VCProtocolEndpoint";
    }
}
