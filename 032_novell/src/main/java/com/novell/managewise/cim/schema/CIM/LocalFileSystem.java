package com.novell.managewise.cim.schema.CIM;

/**
 * Instantiations of this class or one of its subclasses are used to describe
 * a file system that is local to the system on which the file system exists
 * or is referenced.
 */

public class LocalFileSystem extends FileSystem
{
    
    /**
     * A concrete class that adds no members, so only this name distinguishes it from FileSystem.
     */
    public String getCIMClassName()
    {
        return $CIMClassName;
    }
    
    /* Static declarations */
    
    public static final String $CIMClassName = "CIM_LocalFileSystem";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    
}
