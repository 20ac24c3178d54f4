package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.Service;

/**
  This class represents an RMON service
        running on resources with RMON agents 
        supporting RMONII
*/
public class RMONIIService extends Service {

    // Overrides for class
    public static final String $CIMClassName = "ManageWise_RMONIIService";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * Adds no properties to Service. Only the class name returned here identifies the RMONII
     * service.
     */
    public String getCIMClassName() { return $CIMClassName; }
    
}
