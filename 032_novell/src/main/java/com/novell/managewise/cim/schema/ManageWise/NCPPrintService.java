package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.Service;

/**
  An instance of this class represents the print server functionality of an Netware File Server.
*/
public class NCPPrintService extends Service {

    // Overrides for class
    public static final String $CIMClassName = "ManageWise_NCPPrintService";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * Adds no properties to Service. Only the class name returned here identifies the print
     * service.
     */
    public String getCIMClassName() { return $CIMClassName; }
    
}
