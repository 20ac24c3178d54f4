package com.novell.managewise.cim.schema.CIM;

/**
 * A ProtocolEndpoint that is based on the concepts and operation of the
 * fourth layer (i.e., the Transport Layer) of the OSI Seven Layer Model.
 */

public abstract class L4ProtocolEndpoint extends ProtocolEndpoint
{
    
    /**
     * The class is abstract, so only a subclass that keeps this method reports
     * "CIM_L4ProtocolEndpoint".
     */
    public String getCIMClassName()
    {
        return $CIMClassName;
    }
    
    /* Static declarations */
    
    public static final String $CIMClassName = "CIM_L4ProtocolEndpoint";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    
}
