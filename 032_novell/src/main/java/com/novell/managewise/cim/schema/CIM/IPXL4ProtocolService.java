package com.novell.managewise.cim.schema.CIM;

/**
 * This is the specific Transport Layer (Layer 4) Protocol Service of the IPX 
 * Protocol Stack. This goes in conjunction with one of the L4 Endpoints.
 */
public class IPXL4ProtocolService extends L4ProtocolService
{
    public static final String $CIMClassName = "CIM_IPXL4ProtocolService";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * This method returns the CIM Class Name of Instance.
     */
    public String getCIMClassName()
    {
        // Returns the same text as $CIMClassName, so a change to one needs the same change to the
        // other.
        return "CIM_IPXL4ProtocolService";
    }

}
