package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.Service;

/**
  An instance of this class represents Managewise's Network 
        Connectivities between two Netware servers. 
*/
public class NetworkConnectService extends Service {

    // Overrides for class
    public static final String $CIMClassName = "ManageWise_NetworkConnectService";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * Adds no properties to Service. The class name returned here is all that marks this service.
     */
    public String getCIMClassName() { return $CIMClassName; }
    
}
