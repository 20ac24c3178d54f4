package com.novell.managewise.cim.schema.CIM;

/**
 * Abstract class that adds no properties, only its own CIM class name.
 */
public abstract class SystemResource extends LogicalElement
{
    public static final String $CIMClassName = "CIM_SystemResource";

    public static final String $version = "V2.1";

    public static final String $revision = null;

    public SystemResource()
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
