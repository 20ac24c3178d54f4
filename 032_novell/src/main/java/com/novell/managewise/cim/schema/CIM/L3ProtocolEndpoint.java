package com.novell.managewise.cim.schema.CIM;

/**
 * A ProtocolEndpoint that is based on the concepts and operation of the
 * third layer (i.e., the Network Layer) of the OSI Seven Layer Model.
 */

public abstract class L3ProtocolEndpoint extends ProtocolEndpoint
{
    
    /**
     * The class is abstract, so only a subclass that keeps this method reports
     * "CIM_L3ProtocolEndpoint".
     */
    public String getCIMClassName()
    {
        return $CIMClassName;
    }
    
    /* Static declarations */
    
    public static final String $CIMClassName = "CIM_L3ProtocolEndpoint";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    
}
