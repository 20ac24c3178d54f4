package com.novell.managewise.cim.schema.CIM;

/**
 * A ProtocolService that is based on the functions, operation, and conventions
 * of the third layer (i.e., the Network Layer) of the OSI Seven Layer Model.
 */

public abstract class L3ProtocolService extends ProtocolService
{
    
    /**
     * Each class overrides this method so the reported name matches the most specific class of the
     * object.
     */
    public String getCIMClassName()
    {
        return $CIMClassName;
    }
    
    /* Static declarations */
    
    public static final String $CIMClassName = "CIM_L3ProtocolService";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    
}
