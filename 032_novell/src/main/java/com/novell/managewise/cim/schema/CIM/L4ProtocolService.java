package com.novell.managewise.cim.schema.CIM;

/**
 * A ProtocolService that is based on the functions, operation, and conventions
 * of the fourth layer (i.e., the Transport Layer) of the OSI Seven Layer Model.
 */

public abstract class L4ProtocolService extends ProtocolService
{
    
    /**
     * Static fields are not looked up by runtime type, so this override supplies the class's own
     * CIM name.
     */
    public String getCIMClassName()
    {
        return $CIMClassName;
    }
    
    /* Static declarations */
    
    public static final String $CIMClassName = "CIM_L4ProtocolService";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    
}
