/*
 * Abstract Action subtype that only reports its CIM class name and adds no attributes of its own.
 */
package com.novell.managewise.cim.schema.CIM;

public abstract class FileAction extends Action
{

	public static final String $CIMClassName = "CIM_FileAction";
	static public final String $version = "V2.1";
	static public final String $revision = null;

 	// No Attributes. 

    public String getCIMClassName()
    {
        return $CIMClassName;
    }
}
