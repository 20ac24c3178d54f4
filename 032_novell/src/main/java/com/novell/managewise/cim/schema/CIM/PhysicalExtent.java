/*
 * Adds three Long unit counts to StorageExtent, each behind a plain synchronized getter and
 * setter. dumpMembers emits the BlockSize and NumberOfBlocks values, read through the inherited
 * getters and labelled as a third argument. The three counts follow.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class PhysicalExtent extends StorageExtent
{
    public static final String $CIMClassName = "CIM_PhysicalExtent";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    private Long UnitsBeforeCheckDataInterleave;
    private Long UnitsOfCheckData;
    private Long UnitsOfUserData;
    //  define properties
    public synchronized Long getUnitsBeforeCheckDataInterleave ()
    {
	return UnitsBeforeCheckDataInterleave;
    }
    public synchronized void setUnitsBeforeCheckDataInterleave (Long val1)
    {
	UnitsBeforeCheckDataInterleave = val1;
    }
    public synchronized Long getUnitsOfCheckData ()
    {
	return UnitsOfCheckData;
    }
    public synchronized void setUnitsOfCheckData (Long val1)
    {
	UnitsOfCheckData = val1;
    }
    public synchronized Long getUnitsOfUserData ()
    {
	return UnitsOfUserData;
    }
    public synchronized void setUnitsOfUserData (Long val1)
    {
	UnitsOfUserData = val1;
    }
    public String getCIMClassName ()
    {
	return $CIMClassName;
    }
    protected void dumpMembers (Dump buf)
    {
        super.dumpMembers(buf);
	// These two entries come after everything super.dumpMembers writes. They use the
	// three-argument form of add.
	buf.add("BlockSize", Dump.uint(getBlockSize()), "BlockSize");
	buf.add("NumberOfBlocks", Dump.uint(getNumberOfBlocks()), "NumberOfBlocks");
	// The counts are Long objects and may be null; each one goes through Dump.uint.
	buf.add("UnitsBeforeCheckDataInterleave", Dump.uint(getUnitsBeforeCheckDataInterleave()));
	buf.add("UnitsOfCheckData", Dump.uint(getUnitsOfCheckData()));
	buf.add("UnitsOfUserData", Dump.uint(getUnitsOfUserData()));
    }
}
