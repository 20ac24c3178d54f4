/*
 * Adds a minimum count to a RedundancyGroup, with locked accessors, and dumps it as an unsigned
 * integer after the parent's members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class ExtraCapacityGroup extends RedundancyGroup
{

	public static final String $CIMClassName = "CIM_ExtraCapacityGroup";
	static public final String $version = "V2.1";
	static public final String $revision = null;

	// Attributes

	private Integer MinNumberNeeded;  
	public synchronized Integer getMinNumberNeeded()
	{
		return MinNumberNeeded;
	}
	public synchronized void setMinNumberNeeded(Integer newMinNumberNeeded)
	{
		MinNumberNeeded = newMinNumberNeeded;
	}

    public String getCIMClassName()
    {
        return $CIMClassName;
    }
    /**
     * The Integer goes to Dump.uint unchanged, so it is null there when the count was never set.
     */
    protected void dumpMembers(Dump out)
    {
        super.dumpMembers(out);
        out.add("MinNumberNeeded", Dump.uint(getMinNumberNeeded()));
    }
}
