/*
 * Marks an L4ProtocolEndpoint as TCP by reporting its own CIM class name, without adding any
 * fields. Its dump adds the inherited Address after the parent's members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class TCPProtocolEndpoint extends L4ProtocolEndpoint
{
    public static final String $CIMClassName = "CIM_TCPProtocolEndpoint";

    public static final String $version = "V2.1";

    public static final String $revision = null;

    public TCPProtocolEndpoint()
    {
        super();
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
        // Address and its getter come from a parent class.
        dump.add("Address", Dump.string(getAddress()), "Address" );
    }
}
