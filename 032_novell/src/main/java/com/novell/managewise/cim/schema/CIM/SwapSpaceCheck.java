/*
 * Extends Check with a single Long swap space size. The size has synchronized accessors, the class
 * reports "CIM_SwapSpaceCheck" as its CIM name, and the size is dumped after the Check members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class SwapSpaceCheck extends Check
{

    /*
    **==========================================================================
    **
    ** Class Qualifiers
    **
    **==========================================================================
    */

    public static final String $CIMClassName = "CIM_SwapSpaceCheck";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /*
    **==========================================================================
    **
    ** Class  Members
    **
    **==========================================================================
    */

    private Long SwapSpaceSize;

    /*
    **==========================================================================
    **
    ** SwapSpaceSize Methods
    **
    **==========================================================================
    */

    public synchronized Long getSwapSpaceSize()
    {
        return this.SwapSpaceSize;
    }

    /**
     * Any Long is kept, including null, zero or negative values; no bound is applied here.
     */
    public synchronized void setSwapSpaceSize(Long x)
    {
        this.SwapSpaceSize = x;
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
        // Overrides the inherited name, so instances report this class's CIM name.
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
 // The Check members are written first, then SwapSpaceSize through Dump.uint.
 super.dumpMembers(dump);

        dump.add("SwapSpaceSize", Dump.uint(this.getSwapSpaceSize()));
    }
}
