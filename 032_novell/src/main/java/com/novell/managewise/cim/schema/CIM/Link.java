/*
 * Adds a CreationClassName string to the inherited network data and reports CIM_Link as its class
 * name; the setter stores any value, null included.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * Class that carries the properties describing the interconnection between
 * connectors
 */

public abstract class Link extends LogicalNetwork
{
    
    // Class data members
    
    private String CreationClassName;
    
    public synchronized String getCreationClassName()
    {
        return CreationClassName;
    }
    
    public synchronized void setCreationClassName(String CreationClassName)
    {
        this.CreationClassName = CreationClassName;
    }
    
    public String getCIMClassName()
    {
        return $CIMClassName;
    }
    
    /* Static declarations */
    
    public static final String $CIMClassName = "CIM_Link";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    
    /**
     * dump the class for debugging
     */
    protected void dumpMembers(Dump str)
    {
        super.dumpMembers(str);
        str.add("CreationClassName", Dump.string(getCreationClassName()));
        // Name comes from the inherited getName and is written after the parent's entries; unlike
        // CreationClassName, it is passed with a third argument.
        str.add("Name", Dump.string(getName()), "Name");
    }
}
