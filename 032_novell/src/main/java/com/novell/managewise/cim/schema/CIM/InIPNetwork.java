package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 * The CIM_InIPNetwork association relates an IPProtocolEndpoint to its 
 * CIM_IPNetwork.
 */
public class InIPNetwork extends InNetwork implements CIMAssociation
{
    public static final String $CIMClassName = "CIM_InIPNetwork";

    public static final String $version = "V2.1";

    public static final String $revision = null;

	//-------------------- GroupComponent

	/**
	 * Set GroupComponent.
	 * @param network The Network to set GroupComponent to.
	 * @exception IllegalArgumentException Thrown when the object passed in is not of
	 *            type IPNetwork.
	 */
	public synchronized void setGroupComponent(Network network)
	{
		// Narrows the network to IPNetwork. Null is accepted and clears the reference.
		if (!(network instanceof IPNetwork) && network != null)
		{
			throw new IllegalArgumentException();
		}

		// The cast picks the IPNetwork overload. Without it this call would recurse into itself.
		setGroupComponent((IPNetwork) network);
	}

    /**
     * Set GroupComponent.
     * @param ipNetwork The IPNetwork to set GroupComponent to.
     */
    public synchronized void setGroupComponent(IPNetwork ipNetwork)
    {
        // A super call, so InNetwork's method runs instead of an overload in this class.
        super.setGroupComponent(ipNetwork);
    }

	//-------------------- PartComponent

	/**
	 * Set PartComponent.
	 * @param l3ProtocolEndpoint The L3ProtocolEndpoint to set PartComponent to.
	 * @exception IllegalArgumentException Thrown when the object passed in is not of
	 *            type IPProtocolEndpoint.
	 */
	public synchronized void setPartComponent(L3ProtocolEndpoint l3ProtocolEndpoint)
	{
		// Only IPProtocolEndpoint or null is accepted. Any other L3ProtocolEndpoint throws and
		// leaves the part as it was.
		if (!(l3ProtocolEndpoint instanceof IPProtocolEndpoint) && l3ProtocolEndpoint != null)
		{
			throw new IllegalArgumentException();
		}

		// The cast routes to the narrower overload below, not back into this method.
		setPartComponent((IPProtocolEndpoint) l3ProtocolEndpoint);
	}

    /**
     * Set PartComponent.
     * @param ipProtocolEndpoint The IPProtocolEndpoint to set PartComponent to.
     */
    public synchronized void setPartComponent(IPProtocolEndpoint ipProtocolEndpoint)
    {
        super.setPartComponent(ipProtocolEndpoint);
    }

	/**
	 * Changes the references in this object to the new references.
	 * @param ref The reference CIMObject instance to change.
	 * @param newRef The CIMObject to assign the reference to.
	 */
	protected synchronized void changeReference(CIMObject ref, CIMObject newRef)
	{
		// Identity test, so an equal but distinct object does not match. A newRef of the wrong
		// type is skipped without error.
		if (ref == getPartComponent$obj() && (newRef instanceof IPProtocolEndpoint ||
			newRef == null))
		{
			setPartComponent((IPProtocolEndpoint) newRef);
		}

        // Both ends are checked against the original ref. A null ref matches whichever end is
        // unset.
        if (ref == getGroupComponent$obj() && (newRef instanceof IPNetwork ||
			newRef == null))
        {
			setGroupComponent((IPNetwork) newRef);
        }
	}

    /**
     * This method returns the CIM Class Name of Instance.
     */
    public String getCIMClassName()
    {
        return "CIM_InIPNetwork";
    }

	/**
	 * This method processes and enumerates the fields of object.
	 * @param dump The dump object used to contain the properties and
	 *             related information about this object.
	 */
	protected void dumpMembers(Dump dump)
	{
		super.dumpMembers(dump);

        // Each end is added twice under one name, once as the object and once through Dump.uint of
        // the getter.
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
