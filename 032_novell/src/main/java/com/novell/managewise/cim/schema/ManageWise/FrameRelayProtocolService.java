/*
 * L2ProtocolService subtype that adds no members and overrides only getCIMClassName to return
 * ManageWise_FrameRelayProtocolService; everything else comes from the parent service.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.L2ProtocolService;

public class FrameRelayProtocolService extends L2ProtocolService {
    public static final String $CIMClassName = "ManageWise_FrameRelayProtocolService";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /* (non-Javadoc)
     * @see com.novell.managewise.cim.schema.CIMObject#getCIMClassName()
     */
    public String getCIMClassName() {
        return "ManageWise_FrameRelayProtocolService";
    }
}
