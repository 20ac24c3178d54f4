package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * This represents a logical IPX Network.
 */
public class IPXNetwork extends Network
{
    public static final String $CIMClassName = "CIM_IPXNetwork";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * This method returns the CIM Class Name of Instance.
     */
    public String getCIMClassName()
    {
        // Same text as $CIMClassName. Keep the two equal.
        return "CIM_IPXNetwork";
    }

    /**
	 * This method processes and enumerates the fields of object.
	 * @param dump The dump object used to contain the properties and
	 *             related information about this object.
	 */
	protected void dumpMembers(Dump dump)
	{
		super.dumpMembers(dump);

        // NetworkNumber is inherited from Network but dumped here. This class adds no properties
        // of its own.
        dump.add("NetworkNumber",
                 Dump.string(getNetworkNumber()),
                 "NetworkNumber");
	}

}
