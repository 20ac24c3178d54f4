package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 *  Aggregation extents can be modeled using this class.
 * 
 *  `NumberOfBlocks' overridden
 */
public class AggregatePSExtent extends StorageExtent 
    {

    /**
     *  Class name: CIM_AggregatePSExtent
     * <br>Version: V2.1
     * <br>Revision: null
     */
    public final static String $CIMClassName = "CIM_AggregatePSExtent";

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
        return $CIMClassName;
        }

    /**
     * Lists the properties and associated values of this object.
     */
    protected void dumpMembers(com.novell.managewise.cim.schema.Dump res)
        {
        super.dumpMembers(res);
        // The class comment marks NumberOfBlocks as overridden. It is therefore re-added after the
        // superclass entries, with its name given a second time.
        res.add("NumberOfBlocks", Dump.uint( getNumberOfBlocks()), "NumberOfBlocks");
        }
    }
