/*
 * Holds the properties of a storage error record: the names of the system and device it belongs
 * to, and a starting and ending address. Each is kept in a boxed field that reads null until it is
 * set. Every accessor is synchronized on the instance, so a single get or set is atomic, but
 * reading several fields one after another can still see a mix of updates from other threads.
 * dumpMembers writes the inherited members first, then the six properties in declaration order:
 * the strings through Dump.string and the two Long addresses through Dump.uint.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class StorageError extends CIMObject
{

    /*
    **==========================================================================
    **
    ** Class Qualifiers
    **
    **==========================================================================
    */

    public static final String $CIMClassName = "CIM_StorageError";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /*
    **==========================================================================
    **
    ** Class  Members
    **
    **==========================================================================
    */

    private String SystemCreationClassName;
    private String SystemName;
    private String DeviceCreationClassName;
    private String DeviceID;
    /**
     * The two addresses are stored as given, with no check between them, so a start above the end
     * is accepted, and so is null for either one.
     */
    private Long StartingAddress;
    private Long EndingAddress;

    /*
    **==========================================================================
    **
    ** SystemCreationClassName Methods
    **
    **==========================================================================
    */

    public synchronized String getSystemCreationClassName()
    {
        return this.SystemCreationClassName;
    }

    public synchronized void setSystemCreationClassName(String x)
    {
        this.SystemCreationClassName = x;
    }

    /*
    **==========================================================================
    **
    ** SystemName Methods
    **
    **==========================================================================
    */

    public synchronized String getSystemName()
    {
        return this.SystemName;
    }

    public synchronized void setSystemName(String x)
    {
        this.SystemName = x;
    }

    /*
    **==========================================================================
    **
    ** DeviceCreationClassName Methods
    **
    **==========================================================================
    */

    public synchronized String getDeviceCreationClassName()
    {
        return this.DeviceCreationClassName;
    }

    public synchronized void setDeviceCreationClassName(String x)
    {
        this.DeviceCreationClassName = x;
    }

    /*
    **==========================================================================
    **
    ** DeviceID Methods
    **
    **==========================================================================
    */

    public synchronized String getDeviceID()
    {
        return this.DeviceID;
    }

    public synchronized void setDeviceID(String x)
    {
        this.DeviceID = x;
    }

    /*
    **==========================================================================
    **
    ** StartingAddress Methods
    **
    **==========================================================================
    */

    public synchronized Long getStartingAddress()
    {
        return this.StartingAddress;
    }

    public synchronized void setStartingAddress(Long x)
    {
        // Any Long is kept, including zero or negative values; no range is applied here.
        this.StartingAddress = x;
    }

    /*
    **==========================================================================
    **
    ** EndingAddress Methods
    **
    **==========================================================================
    */

    public synchronized Long getEndingAddress()
    {
        return this.EndingAddress;
    }

    public synchronized void setEndingAddress(Long x)
    {
        this.EndingAddress = x;
    }


    /*
    **==========================================================================
    **
    ** Get Class Name
    **
    **==========================================================================
    */

    public String getCIMClassName()
    {
        // Returns this class's own constant, so instances report "CIM_StorageError" instead of any
        // name inherited from CIMObject.
        return $CIMClassName;
    }

    /*
    **==========================================================================
    **
    ** Dump Class
    **
    **==========================================================================
    */

    protected void dumpMembers(Dump dump)
    {
 // Calling the superclass first puts the inherited members ahead of this class's own in the dump.
 super.dumpMembers(dump);

        dump.add("SystemCreationClassName", 
            Dump.string(this.getSystemCreationClassName()));
        dump.add("SystemName", Dump.string(this.getSystemName()));
        dump.add("DeviceCreationClassName", 
            Dump.string(this.getDeviceCreationClassName()));
        dump.add("DeviceID", Dump.string(this.getDeviceID()));
        dump.add("StartingAddress", Dump.uint(this.getStartingAddress()));
        dump.add("EndingAddress", Dump.uint(this.getEndingAddress()));
    }
}
