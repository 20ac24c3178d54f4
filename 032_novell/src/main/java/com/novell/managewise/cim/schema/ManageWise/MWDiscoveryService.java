package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.Service;

/**
  An instance of this class represents the discovery process within Managewise.
*/
public class MWDiscoveryService extends Service {

    // Overrides for class
    public static final String $CIMClassName = "ManageWise_MWDiscoveryService";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * Adds no properties to Service. The reported class name alone marks it as the discovery
     * service.
     */
    public String getCIMClassName() { return $CIMClassName; }
    
}
