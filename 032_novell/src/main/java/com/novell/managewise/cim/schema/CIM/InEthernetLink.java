package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 * ProtocolEndpoints running Ethernet are associated to their CIM_EthernetLink 
 * by this relationship. The Link (or Links) provide the bits and pieces to 
 * network or chain together individual NICs inside of machines. An Ethernet 
 * link can even be a Wireless Link...as the lower layers of Ethernet enable 
 * 802.11 wireless LANs as well.
 */
public class InEthernetLink extends InLink implements CIMAssociation
{
    public static final String $CIMClassName = "CIM_InEthernetLink";

    public static final String $version = "V2.1";

    public static final String $revision = null;

	//-------------------- GroupComponent

	/**
	 * Set GroupComponent.
	 * @param link The Link to set GroupComponent to.
	 * @exception IllegalArgumentException Thrown when the object passed in is not of
	 *            type EthernetLink.
	 */
	public synchronized void setGroupComponent(Link link)
	{
		// Narrows the group type to EthernetLink. Null is let through so the link can be cleared.
		if (!(link instanceof EthernetLink) && link != null)
		{
			throw new IllegalArgumentException();
		}

		// The cast selects the EthernetLink overload. Without it this call would recurse into this
		// same method.
		setGroupComponent((EthernetLink) link);
	}

    /**
     * Set GroupComponent.
     * @param ethernetLink The EthernetLink to set GroupComponent to.
     */
    public synchronized void setGroupComponent(EthernetLink ethernetLink)
    {
        // A super call, so InLink's method runs rather than this class's Link overload, which
        // rules out a loop.
        super.setGroupComponent(ethernetLink);
    }

	//-------------------- PartComponent

	/**
	 * Set PartComponent.
	 * @param l1ProtocolEndpoint The L1ProtocolEndpoint to set PartComponent to.
	 * @exception IllegalArgumentException Thrown when the object passed in is not of
	 *            type EthernetL1ProtocolEndpoint.
	 */
	public synchronized void setPartComponent(L1ProtocolEndpoint l1ProtocolEndpoint)
	{
		// Only EthernetL1ProtocolEndpoint or null is accepted. Any other L1ProtocolEndpoint throws
		// and leaves the part unchanged.
		if (!(l1ProtocolEndpoint instanceof EthernetL1ProtocolEndpoint) && l1ProtocolEndpoint != null)
		{
			throw new IllegalArgumentException();
		}

		// The cast routes to the narrower overload below instead of back into this method.
		setPartComponent((EthernetL1ProtocolEndpoint) l1ProtocolEndpoint);
	}

    /**
     * Set PartComponent.
     * @param ethernetL1ProtocolEndpoint The EthernetL1ProtocolEndpoint to set
     *                                   PartComponent to.
     */
    public synchronized void setPartComponent(EthernetL1ProtocolEndpoint ethernetL1ProtocolEndpoint)
    {
        super.setPartComponent(ethernetL1ProtocolEndpoint);
    }

	/**
	 * Changes the references in this object to the new references.
	 * @param ref The reference CIMObject instance to change.
	 * @param newRef The CIMObject to assign the reference to.
	 */
	protected synchronized void changeReference(CIMObject ref, CIMObject newRef)
	{
		// Only an EthernetL1ProtocolEndpoint or null is applied. Anything else is ignored without
		// an error, and the old part stays.
		if (ref == getPartComponent$obj() && (newRef instanceof EthernetL1ProtocolEndpoint ||
			newRef == null))
		{
			setPartComponent((EthernetL1ProtocolEndpoint) newRef);
		}

        // Both ends are tested against the same original ref. A ref matching neither leaves the
        // association as it was.
        if (ref == getGroupComponent$obj() && (newRef instanceof EthernetLink ||
			newRef == null))
        {
			setGroupComponent((EthernetLink) newRef);
        }
	}

    /**
     * This method returns the CIM Class Name of Instance.
     */
    public String getCIMClassName()
    {
        return "CIM_InEthernetLink";
    }

	/**
	 * This method processes and enumerates the fields of object.
	 * @param dump The dump object used to contain the properties and
	 *             related information about this object.
	 */
	protected void dumpMembers(Dump dump)
	{
		super.dumpMembers(dump);

        // super.dumpMembers runs first. Then each end is added twice under one name, as the object
        // and through Dump.uint.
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
