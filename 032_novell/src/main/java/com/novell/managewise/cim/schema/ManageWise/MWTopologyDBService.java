package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.Service;

/**
  An instance of this class represents the topology database running within ManageWise.
*/
public class MWTopologyDBService extends Service {

    // Overrides for class
    public static final String $CIMClassName = "ManageWise_MWTopologyDBService";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * Adds no properties to Service. Only this returned class name tells it apart from other
     * services.
     */
    public String getCIMClassName() { return $CIMClassName; }
    
}
