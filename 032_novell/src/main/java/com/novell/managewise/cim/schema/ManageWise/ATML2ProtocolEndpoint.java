/*
 * Marks an L2ProtocolEndpoint as the ATM kind under the name ManageWise_ATML2ProtocolEndpoint,
 * adding no state beyond the name constants and the getCIMClassName override.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.L2ProtocolEndpoint;

/**
 *  ATM Layer 2 - this class represents an ATM connection
 */
public class ATML2ProtocolEndpoint extends L2ProtocolEndpoint {
    public static final String $CIMClassName = 
        "ManageWise_ATML2ProtocolEndpoint";
    public static final String $version = "V2.1";
    public static final String $revision = null;


    public ATML2ProtocolEndpoint() {
    }


    public String getCIMClassName() {
        return "ManageWise_ATML2ProtocolEndpoint";
    }
}
