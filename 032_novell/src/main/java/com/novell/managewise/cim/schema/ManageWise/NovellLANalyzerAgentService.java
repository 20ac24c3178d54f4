package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.RMONService;

/**
  An instance of this class represents the LANalyzer Agent
*/
public class NovellLANalyzerAgentService extends RMONService {

    // Overrides for class
    public static final String $CIMClassName = "ManageWise_NovellLANalyzerAgentService";
    public static final String $version = "V2.1";
    public static final String $revision = null;



    /**
     * Adds nothing to RMONService. Only this reported class name sets the agent service apart.
     */
    public String getCIMClassName() { return $CIMClassName; }
    
}
