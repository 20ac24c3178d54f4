/*
 * L2ProtocolEndpoint subtype whose only change is the reported CIM class name,
 * ManageWise_FrameRelayProtocolEndpoint; it has no fields of its own and inherits all endpoint
 * behaviour.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.L2ProtocolEndpoint;

public class FrameRelayProtocolEndpoint extends L2ProtocolEndpoint {
    public static final String $CIMClassName = "ManageWise_FrameRelayProtocolEndpoint";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /* (non-Javadoc)
     * @see com.novell.managewise.cim.schema.CIMObject#getCIMClassName()
     */
    public String getCIMClassName() {
        return "ManageWise_FrameRelayProtocolEndpoint";
    }
}
