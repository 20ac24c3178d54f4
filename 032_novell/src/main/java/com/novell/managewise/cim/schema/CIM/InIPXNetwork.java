package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 * The CIM_InIPXNetwork association relates an IPXProtocolEndpoint to its 
 * CIM_IPXNetwork.
 */
public class InIPXNetwork extends InNetwork implements CIMAssociation
{
    public static final String $CIMClassName = "CIM_InIPXNetwork";

    public static final String $version = "V2.1";

    public static final String $revision = null;

	//-------------------- GroupComponent

	/**
	 * Set GroupComponent.
	 * @param network The Network to set GroupComponent to.
	 * @exception IllegalArgumentException Thrown when the object passed in is not of
	 *            type IPXNetwork.
	 */
	public synchronized void setGroupComponent(Network network)
	{
		// Narrows the network to IPXNetwork. Null passes through and clears the reference.
		if (!(network instanceof IPXNetwork) && network != null)
		{
			throw new IllegalArgumentException();
		}

		// The cast picks the IPXNetwork overload at compile time, which avoids calling this method
		// again.
		setGroupComponent((IPXNetwork) network);
	}

    /**
     * Set GroupComponent.
     * @param ipxNetwork The IPXNetwork to set GroupComponent to.
     */
    public synchronized void setGroupComponent(IPXNetwork ipxNetwork)
    {
        // A super call, so InNetwork's method runs rather than this class's Network overload.
        super.setGroupComponent(ipxNetwork);
    }

	//-------------------- PartComponent

	/**
	 * Set PartComponent.
	 * @param l3ProtocolEndpoint The L3ProtocolEndpoint to set PartComponent to.
	 * @exception IllegalArgumentException Thrown when the object passed in is not of
	 *            type IPXProtocolEndpoint.
	 */
	public synchronized void setPartComponent(L3ProtocolEndpoint l3ProtocolEndpoint)
	{
		// Only IPXProtocolEndpoint or null is accepted. An IP endpoint, though also an
		// L3ProtocolEndpoint, throws here.
		if (!(l3ProtocolEndpoint instanceof IPXProtocolEndpoint) && l3ProtocolEndpoint != null)
		{
			throw new IllegalArgumentException();
		}

		// The cast routes to the narrower overload below.
		setPartComponent((IPXProtocolEndpoint) l3ProtocolEndpoint);
	}

    /**
     * Set PartComponent.
     * @param ipxProtocolEndpoint The IPXProtocolEndpoint to set PartComponent to.
     */
    public synchronized void setPartComponent(IPXProtocolEndpoint ipxProtocolEndpoint)
    {
        super.setPartComponent(ipxProtocolEndpoint);
    }

	/**
	 * Changes the references in this object to the new references.
	 * @param ref The reference CIMObject instance to change.
	 * @param newRef The CIMObject to assign the reference to.
	 */
	protected synchronized void changeReference(CIMObject ref, CIMObject newRef)
	{
		// Identity match only. A newRef of another type is dropped silently and the old part
		// stays.
		if (ref == getPartComponent$obj() && (newRef instanceof IPXProtocolEndpoint ||
			newRef == null))
		{
			setPartComponent((IPXProtocolEndpoint) newRef);
		}

        // Tested independently of the part, so an object held at both ends is replaced at both.
        if (ref == getGroupComponent$obj() && (newRef instanceof IPXNetwork ||
			newRef == null))
        {
			setGroupComponent((IPXNetwork) newRef);
        }
	}

    /**
     * This method returns the CIM Class Name of Instance.
     */
    public String getCIMClassName()
    {
        return "CIM_InIPXNetwork";
    }

	/**
	 * This method processes and enumerates the fields of object.
	 * @param dump The dump object used to contain the properties and
	 *             related information about this object.
	 */
	protected void dumpMembers(Dump dump)
	{
		super.dumpMembers(dump);

        // Each end is added twice under the same name, as the referenced object and through
        // Dump.uint.
        dump.add("GroupComponent",
                 getGroupComponent$obj(),
                 "GroupComponent");

        dump.add("GroupComponent",
                 Dump.uint(getGroupComponent()),
                 "GroupComponent");

        dump.add("PartComponent",
                 getPartComponent$obj(),
                 "PartComponent");

        dump.add("PartComponent",
                 Dump.uint(getPartComponent()),
                 "PartComponent");
	}

}
