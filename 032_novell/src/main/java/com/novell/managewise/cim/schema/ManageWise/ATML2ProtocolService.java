package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.L2ProtocolService;

/**
* An instance of ATML2ProtocolService represents a 
* service provided by the ATM Layer Protocol
* The ProtocolEndpoint instances, each of type 
* ATML2ProtocolEndpoint, represent various contexts (and 
* the state of each context) where the service is provided.
*/

public class ATML2ProtocolService extends L2ProtocolService {
    /**
     * Must match getCIMClassName. No properties are added, so only the type and CIM class name set
     * this apart from L2ProtocolService.
     */
    public static final String $CIMClassName = 
        "ManageWise_ATML2ProtocolService";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    public ATML2ProtocolService() {}


    public String getCIMClassName() {
        return "ManageWise_ATML2ProtocolService";
    }
}
