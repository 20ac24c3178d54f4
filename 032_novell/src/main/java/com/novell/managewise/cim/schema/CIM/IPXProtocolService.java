package com.novell.managewise.cim.schema.CIM;

/**
 This is the specific IPX Protocol service. It is meant to go along with the 
 * IPX Endpoints running this service. 
 */
public class IPXProtocolService extends L3ProtocolService
{
    public static final String $CIMClassName = "CIM_IPXProtocolService";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * This method returns the CIM Class Name of Instance.
     */
    public String getCIMClassName()
    {
        // Must match $CIMClassName. The literal is repeated, not read from the constant.
        return "CIM_IPXProtocolService";
    }

}
