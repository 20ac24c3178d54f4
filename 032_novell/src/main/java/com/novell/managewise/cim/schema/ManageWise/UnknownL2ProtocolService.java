package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.L2ProtocolService;

/**
  This class represents an unknown L2 protocol service
*/
public class UnknownL2ProtocolService extends L2ProtocolService {

    // Overrides for class
    public static final String $CIMClassName = "ManageWise_UnknownL2ProtocolService";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * Adds nothing to L2ProtocolService. Only this reported class name marks the protocol as
     * unknown.
     */
    public String getCIMClassName() { return $CIMClassName; }
    
}
