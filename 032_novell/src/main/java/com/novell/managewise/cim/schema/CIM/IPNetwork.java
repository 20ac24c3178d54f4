package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * This represents a logical IPv4 Network.
 */
public class IPNetwork extends Network
{
    /**
     * Keep this text equal to the literal returned by getCIMClassName below. Nothing ties the two
     * together.
     */
    public static final String $CIMClassName = "CIM_IPNetwork";
    public static final String $version = "V2.1";
    public static final String $revision = null;

	//-------------------- NetworkNumber
	//inherited property from Network

    //-------------------- SubnetMask
    /**
     * The SubnetMask property indicates, in the context of this IPv4 
     * Network, whether another Address is a member of the network. 
     * 
     * For example, it could be used with a longest match algorithm to 
     * determine if an address is a member of an IPv4 Network.
     */
    private String SubnetMask;
    
    /**
     * The SubnetMask property indicates, in the context of this IPv4 
     * Network, whether another Address is a member of the network. 
     * 
     * For example, it could be used with a longest match algorithm to 
     * determine if an address is a member of an IPv4 Network.
     */
    public synchronized String getSubnetMask()
    {
        // Null until setSubnetMask is called. The value is returned as stored, with no parsing or
        // format check.
        return SubnetMask;
    }

    /**
     * The SubnetMask property indicates, in the context of this IPv4 
     * Network, whether another Address is a member of the network. 
     * 
     * For example, it could be used with a longest match algorithm to 
     * determine if an address is a member of an IPv4 Network.
     */
    public synchronized void setSubnetMask(String subnetMask)
    {
        // Any string is accepted, including null, which puts the mask back to unset.
        SubnetMask = subnetMask;
    }

    /**
     * This method returns the CIM Class Name of Instance.
     */
    public String getCIMClassName()
    {
        return "CIM_IPNetwork";
    }

    /**
	 * This method processes and enumerates the fields of object.
	 * @param dump The dump object used to contain the properties and
	 *             related information about this object.
	 */
	protected void dumpMembers(Dump dump)
	{
		super.dumpMembers(dump);

        // NetworkNumber is inherited, but this class adds it to the dump itself, after the entries
        // written by super.dumpMembers.
        dump.add("NetworkNumber",
                 Dump.string(getNetworkNumber()),
                 "NetworkNumber");

        // Unlike NetworkNumber, SubnetMask is added without the third name argument.
        dump.add("SubnetMask",
                 Dump.string(getSubnetMask()));
	}

}
