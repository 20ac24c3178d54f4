package com.novell.managewise.cim.schema.CIM;

/**
 * A ProtocolService that is based on the functions, operation, and conventions
 * of the second layer (i.e., the Data Link Layer) of the OSI Seven Layer Model.
 */

public abstract class L2ProtocolService extends ProtocolService
{
    
    /**
     * Needed here because a static $CIMClassName field is not chosen by the runtime type of the
     * object.
     */
    public String getCIMClassName()
    {
        return $CIMClassName;
    }
    
    /* Static declarations */
    
    public static final String $CIMClassName = "CIM_L2ProtocolService";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    
}
