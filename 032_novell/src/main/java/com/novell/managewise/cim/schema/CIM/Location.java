package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 * The CIM_Location class is intended to place an object into a location
 * within a defined topology such as a structure of buildings.
 */

public class Location extends CIMObject
{
    
    // Class data members
    
    /**
     * The Name property identifies the absolute "place" where another object
     * is located. This name might be a floor, building, etc.
     */
    private String Name;
    
    /**
     * Describes the physical position of an element within a Location.
     */
    private String PhysicalPosition;
    
    /**
     * If the object to which the Location instance refers is addressable, then
     * the actual address is specified.
     */
    private String Address;
    
    /**
     * Name, PhysicalPosition and Address are free text, stored as given and null until set.
     * Accessors lock on this instance.
     */
    public synchronized String getName()
    {
        return Name;
    }
    
    public synchronized void setName(String Name)
    {
        this.Name = Name;
    }
    
    public synchronized String getPhysicalPosition()
    {
        return PhysicalPosition;
    }
    
    public synchronized void setPhysicalPosition(String PhysicalPosition)
    {
        this.PhysicalPosition = PhysicalPosition;
    }
    
    public synchronized String getAddress()
    {
        return Address;
    }
    
    /**
     * The address only applies when the located object is addressable. Nothing here checks that.
     */
    public synchronized void setAddress(String Address)
    {
        this.Address = Address;
    }
    
    /**
     * Location derives from CIMObject directly. Subclasses override this method to report their
     * own name.
     */
    public String getCIMClassName()
    {
        return $CIMClassName;
    }
    
    /* Static declarations */
    
    public static final String $CIMClassName = "CIM_Location";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    
    /**
     * dump the class for debugging
     */
    protected void dumpMembers(Dump str)
    {
        // Superclass members are dumped first, then the three strings in declaration order.
        super.dumpMembers(str);
        str.add("Name", Dump.string(getName()));
        str.add("PhysicalPosition", Dump.string(getPhysicalPosition()));
        str.add("Address", Dump.string(getAddress()));
    }
}
