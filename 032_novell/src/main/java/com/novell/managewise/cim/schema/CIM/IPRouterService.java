package com.novell.managewise.cim.schema.CIM;

/**
 * This is the specific IP version 4 Routing service. It is meant to go along 
 * with the IP Endpoints running this service. 
 */
public class IPRouterService extends RouterService
{
    public static final String $CIMClassName = "CIM_IPRouterService";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * This method returns the CIM Class Name of Instance.
     */
    public String getCIMClassName()
    {
        // Must match $CIMClassName above. The literal is repeated, not read from the constant.
        return "CIM_IPRouterService";
    }

}
