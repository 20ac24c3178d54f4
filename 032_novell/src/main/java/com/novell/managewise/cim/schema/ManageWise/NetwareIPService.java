package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.Service;

/**
  An instance of this class represents the IP functionality of an Netware File Server.
*/
public class NetwareIPService extends Service {

    // Overrides for class
    public static final String $CIMClassName = "ManageWise_NetwareIPService";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * Adds no properties to Service. Only this reported class name tells it apart from other
     * services.
     */
    public String getCIMClassName() { return $CIMClassName; }
    
}
