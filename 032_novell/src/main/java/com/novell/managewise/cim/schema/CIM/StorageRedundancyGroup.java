/*
 * Extends RedundancyGroup with one Short property, TypeOfAlgorithm. It reports its own CIM class
 * name and adds that property after the inherited members when dumped.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class StorageRedundancyGroup extends RedundancyGroup
{

    /*
    **==========================================================================
    **
    ** Class Qualifiers
    **
    **==========================================================================
    */

    public static final String $CIMClassName = "CIM_StorageRedundancyGroup";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /*
    **==========================================================================
    **
    ** Class  Members
    **
    **==========================================================================
    */

    private Short TypeOfAlgorithm;

    /*
    **==========================================================================
    **
    ** TypeOfAlgorithm Methods
    **
    **==========================================================================
    */

    public synchronized Short getTypeOfAlgorithm()
    {
        return this.TypeOfAlgorithm;
    }

    public synchronized void setTypeOfAlgorithm(Short x)
    {
        // Stores the value as given, null included; nothing limits it beyond the Short range of
        // -32768 to 32767.
        this.TypeOfAlgorithm = x;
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
        // Returns this class's constant, so instances report "CIM_StorageRedundancyGroup" and not
        // any inherited name.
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
 // Inherited members are dumped first, so TypeOfAlgorithm follows them.
 super.dumpMembers(dump);

        dump.add("TypeOfAlgorithm", Dump.uint(this.getTypeOfAlgorithm()));
    }
}
