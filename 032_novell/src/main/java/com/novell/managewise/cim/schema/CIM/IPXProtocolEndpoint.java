package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 Defines the endpoint of layer 3 of the OSI protocol stack for specific 
 * networks. The IPX protocol goes in this subclass of L3ProtocolEndpoint.
 */
public class IPXProtocolEndpoint extends L3ProtocolEndpoint
{
    public static final String $CIMClassName = "CIM_IPXProtocolEndpoint";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * This method returns the CIM Class Name of Instance.
     */
    public String getCIMClassName()
    {
        // Must equal $CIMClassName. The two are kept in step by hand.
        return "CIM_IPXProtocolEndpoint";
    }

    /**
	 * This method processes and enumerates the fields of object.
	 * @param dump The dump object used to contain the properties and
	 *             related information about this object.
	 */
	protected void dumpMembers(Dump dump)
	{
		super.dumpMembers(dump);

        // Address is inherited. It is added here, after super.dumpMembers, with the same name
        // argument as the IP endpoint.
        dump.add("Address",
                 Dump.string(getAddress()),
                 "Address");
	}

}
