package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.L2ProtocolEndpoint;

/**
  An instance of this class represents a processing or data flow 
  element in the L2 protocol stack.
*/
public class UnknownL2ProtocolEndpoint extends L2ProtocolEndpoint {

    // Overrides for class
    public static final String $CIMClassName = "ManageWise_UnknownL2ProtocolEndpoint";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * Adds nothing to L2ProtocolEndpoint. An L2ProtocolEndpoint reference to this object still
     * reports ManageWise_UnknownL2ProtocolEndpoint.
     */
    public String getCIMClassName() { return $CIMClassName; }
    
}
