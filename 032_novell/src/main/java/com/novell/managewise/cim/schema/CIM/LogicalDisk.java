package com.novell.managewise.cim.schema.CIM;

/**
 * LogicalDisk is a specialized form of StorageExtent, used to describe a set
 * of consecutive blocks.
 */

public class LogicalDisk extends StorageExtent
{
    
    /**
     * Adds no members to StorageExtent. The association setters check for this type by instanceof.
     */
    public String getCIMClassName()
    {
        return $CIMClassName;
    }
    
    /* Static declarations */
    
    public static final String $CIMClassName = "CIM_LogicalDisk";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    
}
