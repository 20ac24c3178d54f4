package com.novell.managewise.cim.schema.CIM;

/**
 * A ProtocolService that is based on the functions, operation, and conventions
 * of the first layer (i.e., the Physical Layer) of the OSI Seven Layer Model.
 */

public abstract class L1ProtocolService extends ProtocolService
{
    
    /**
     * Static fields do not dispatch, so each class overrides this method to report its own CIM
     * name.
     */
    public String getCIMClassName()
    {
        return $CIMClassName;
    }
    
    /* Static declarations */
    
    public static final String $CIMClassName = "CIM_L1ProtocolService";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    
}
