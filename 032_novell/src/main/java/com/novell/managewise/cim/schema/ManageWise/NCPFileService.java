package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.Service;

/**
  This class represents the file server functionality of an Netware File Server.
*/
public class NCPFileService extends Service {

    // Overrides for class
    public static final String $CIMClassName = "ManageWise_NCPFileService";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * An instance method, so a Service reference to this object still reports
     * ManageWise_NCPFileService.
     */
    public String getCIMClassName() { return $CIMClassName; }
    
}
