/*
 * Extends ProtocolEndpoint with one Short port number that has synchronized accessors. The class
 * reports its own CIM class name and lists the port number after the inherited members when
 * dumped. SwitchPortDynamicForwarding, SwitchPortStaticForwarding and SwitchPortSpanningTree
 * accept only this type for their Antecedent role.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class SwitchPort extends ProtocolEndpoint
{

    /*
    **==========================================================================
    **
    ** Class Qualifiers
    **
    **==========================================================================
    */

    public static final String $CIMClassName = "CIM_SwitchPort";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /*
    **==========================================================================
    **
    ** Class  Members
    **
    **==========================================================================
    */

    private Short PortNumber;

    /*
    **==========================================================================
    **
    ** PortNumber Methods
    **
    **==========================================================================
    */

    public synchronized Short getPortNumber()
    {
        return this.PortNumber;
    }

    /**
     * Any Short is stored, null included; a port number above 32767 cannot be held in a Short.
     */
    public synchronized void setPortNumber(Short x)
    {
        this.PortNumber = x;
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
        // Reports "CIM_SwitchPort" and not the ProtocolEndpoint name.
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
 super.dumpMembers(dump);

        // Written after the ProtocolEndpoint members, through Dump.uint.
        dump.add("PortNumber", Dump.uint(this.getPortNumber()));
    }
}
