/*
 * Extends MediaAccessDevice with three optional Integer properties behind synchronized accessors.
 * The accessors store and return values as given, and dumpMembers writes each one through
 * Dump.uint after the parent's members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class TapeDrive extends MediaAccessDevice
{
    public static final String $CIMClassName = "CIM_TapeDrive";

    public static final String $version = "V2.1";

    public static final String $revision = null;

    public TapeDrive()
    {
        super();
    }

    /**
     * Boxed Integer, so null is possible and stands for an unset value. The setter stores any
     * value without a range check.
     */
    private Integer EOTWarningZoneSize;

    public synchronized Integer getEOTWarningZoneSize()
    {
        return EOTWarningZoneSize;
    }

    public synchronized void setEOTWarningZoneSize(
            Integer EOTWarningZoneSize )
    {
        this.EOTWarningZoneSize = EOTWarningZoneSize;
    }

    /**
     * Like the other two fields, this one is stored exactly as passed, null included.
     */
    private Integer MaxPartitionCount;

    public synchronized Integer getMaxPartitionCount()
    {
        return MaxPartitionCount;
    }

    public synchronized void setMaxPartitionCount( Integer MaxPartitionCount )
    {
        this.MaxPartitionCount = MaxPartitionCount;
    }

    private Integer Padding;

    public synchronized Integer getPadding()
    {
        return Padding;
    }

    public synchronized void setPadding( Integer Padding )
    {
        this.Padding = Padding;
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

    protected void dumpMembers(com.novell.managewise.cim.schema.Dump dump)
    {
        super.dumpMembers(dump);
        // These three entries use the two-argument add and leave out the third label argument that
        // many other entries pass.
        dump.add("EOTWarningZoneSize", Dump.uint(getEOTWarningZoneSize()) );
        dump.add("MaxPartitionCount", Dump.uint(getMaxPartitionCount()));
        dump.add("Padding", Dump.uint(getPadding()));
    }
}
