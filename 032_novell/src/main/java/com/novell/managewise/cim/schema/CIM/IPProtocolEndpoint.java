package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * Defines the endpoint of layer 3 of the OSI protocol stack endpoints for 
 * specific networks. The IP Version 4 protocol goes in the definition of 
 * this subclass of L3ProtocolEndpoint.
 */
public class IPProtocolEndpoint extends L3ProtocolEndpoint
{
    public static final String $CIMClassName = "CIM_IPProtocolEndpoint";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * This method returns the CIM Class Name of Instance.
     */
    public String getCIMClassName()
    {
        // Must stay equal to $CIMClassName, which holds the same text.
        return "CIM_IPProtocolEndpoint";
    }

    /**
	 * This method processes and enumerates the fields of object.
	 * @param dump The dump object used to contain the properties and
	 *             related information about this object.
	 */
	protected void dumpMembers(Dump dump)
	{
		super.dumpMembers(dump);

        // Address is inherited, not declared here. It is added after whatever super.dumpMembers
        // writes.
        dump.add("Address",
                 Dump.string(getAddress()),
                 "Address");
	}

}
