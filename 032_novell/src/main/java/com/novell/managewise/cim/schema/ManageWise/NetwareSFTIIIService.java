package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.Service;

/**
  An instance of this class represents SFT III 
  functionality within Netware servers. 
*/
public class NetwareSFTIIIService extends Service {

    // Overrides for class
    public static final String $CIMClassName = "ManageWise_NetwareSFTIIIService";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * An instance method, so a Service reference to this object still reports
     * ManageWise_NetwareSFTIIIService.
     */
    public String getCIMClassName() { return $CIMClassName; }
    
}
