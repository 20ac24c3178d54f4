package com.novell.managewise.cim.schema.CIM;

/**
 * Adds no properties; it only reports its own CIM class name.
 */
public class TCPProtocolService extends L4ProtocolService
{
    public static final String $CIMClassName = "CIM_TCPProtocolService";

    public static final String $version = "V2.1";

    public static final String $revision = null;

    public TCPProtocolService()
    {
        super();
    }

    /**
     ** Returns the class type for this CIM object.
     **
     ** @return String containing the class name
     **/
    public String getCIMClassName()
    {
        return $CIMClassName;
    }
}
