package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * This is the specific Transport Layer (Layer 4) of the IPX Protocol Stack. 
 *  The IPX Address fields go in this Protocol Endpoint.
 */
public class IPXL4ProtocolEndpoint extends L4ProtocolEndpoint
{
    public static final String $CIMClassName = "CIM_IPXL4ProtocolEndpoint";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * This method returns the CIM Class Name of Instance.
     */
    public String getCIMClassName()
    {
        // Repeats the $CIMClassName text. Change both together.
        return "CIM_IPXL4ProtocolEndpoint";
    }

    /**
	 * This method processes and enumerates the fields of object.
	 * @param dump The dump object used to contain the properties and
	 *             related information about this object.
	 */
	protected void dumpMembers(Dump dump)
	{
		super.dumpMembers(dump);

        // Address is inherited. It is added after the entries from super.dumpMembers, with the
        // same third argument the IP endpoint uses.
        dump.add("Address",
                 Dump.string(getAddress()),
                 "Address");
	}

}
