package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 *  Aggregate storage extents (Voume Groups,  RAID, etc.) APIs can be
 * modeled using this class.
 * 
 *  `NumberOfBlocks' overridden
 */
public class AggregatePExtent extends StorageExtent 
    {

    /**
     *  Class name: CIM_AggregatePExtent
     * <br>Version: V2.1
     * <br>Revision: null
     */
    public final static String $CIMClassName = "CIM_AggregatePExtent";

    /**
     * CIM schema version.
     */
    public final static String $version = "V2.1";

    /**
     * CIM schema revision.
     */
    public final static String $revision = null;

    /**
     * Returns the CIM class name for this object.
     */
    public java.lang.String getCIMClassName()
        {
        // This override is required because the static $CIMClassName of StorageExtent would
        // otherwise be returned.
        return $CIMClassName;
        }

    /**
     * Lists the properties and associated values of this object.
     */
    protected void dumpMembers(com.novell.managewise.cim.schema.Dump res)
        {
        super.dumpMembers(res);
        // NumberOfBlocks is listed again after super.dumpMembers, with its name passed a second
        // time, because the class comment marks it as overridden.
        res.add("NumberOfBlocks", Dump.uint( getNumberOfBlocks()), "NumberOfBlocks");
        }
    }
