package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.BridgeService;

/**
  An instance of this class represents an unknown bridge service.
*/
public class UnknownBridgeService extends BridgeService {

    // Overrides for class
    public static final String $CIMClassName = "ManageWise_UnknownBridgeService";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * Adds nothing to BridgeService. Only this reported class name marks the bridge as unknown.
     */
    public String getCIMClassName() { return $CIMClassName; }
    
}
