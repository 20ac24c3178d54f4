package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 * ProtocolEndpoints running Ethernet (IEEE 802.2) are connected to their CIM 
 * Ethernet Segment by this relationship. The Layer 3 protocols may (or may 
 * not) define a different segment concept. Ethernet is the primary OSI Layer 
 * 2 protocol supported by a wide variety of equipment. The relationship could 
 * be a repeater segment, Bridged segments or a single segment with no interface 
 * networking equipment.
 */
public class InEthernetSegment extends InSegment implements CIMAssociation
{
    public static final String $CIMClassName = "CIM_InEthernetSegment";

    public static final String $version = "V2.1";

    public static final String $revision = null;

	//-------------------- GroupComponent

	/**
	 * Set GroupComponent.
	 * @param segment The Segment to set GroupComponent to.
	 * @exception IllegalArgumentException Thrown when the object passed in is not of
	 *            type EthernetSegment.
	 */
	public synchronized void setGroupComponent(Segment segment)
	{
		// Narrows the group type to EthernetSegment. Null is let through so the segment reference
		// can be cleared.
		if (!(segment instanceof EthernetSegment) && segment != null)
		{
			throw new IllegalArgumentException();
		}

		// The cast picks the EthernetSegment overload at compile time. An uncast call would
		// resolve to this method again.
		setGroupComponent((EthernetSegment) segment);
	}

    /**
     * Set GroupComponent.
     * @param ethernetSegment The EthernetSegment to set GroupComponent to.
     */
    public synchronized void setGroupComponent(EthernetSegment ethernetSegment)
    {
        // A super call, so InSegment's method runs rather than either overload in this class.
        super.setGroupComponent(ethernetSegment);
    }

	//-------------------- PartComponent

	/**
	 * Set PartComponent.
	 * @param l2ProtocolEndpoint The L2ProtocolEndpoint to set PartComponent to.
	 * @exception IllegalArgumentException Thrown when the object passed in is not of
	 *            type EthernetProtocolEndpoint.
	 */
	public synchronized void setPartComponent(L2ProtocolEndpoint l2ProtocolEndpoint)
	{
		// Only EthernetProtocolEndpoint or null passes. Any other L2ProtocolEndpoint throws before
		// the part is touched.
		if (!(l2ProtocolEndpoint instanceof EthernetProtocolEndpoint) && l2ProtocolEndpoint != null)
		{
			throw new IllegalArgumentException();
		}

		// The cast routes to the narrower overload below instead of back into this method.
		setPartComponent((EthernetProtocolEndpoint) l2ProtocolEndpoint);
	}

    /**
     * Set PartComponent.
     * @param ethernetProtocolEndpoint The EthernetProtocolEndpoint to set
     *                                 PartComponent to.
     */
    public synchronized void setPartComponent(EthernetProtocolEndpoint ethernetProtocolEndpoint)
    {
        super.setPartComponent(ethernetProtocolEndpoint);
    }

	/**
	 * Changes the references in this object to the new references.
	 * @param ref The reference CIMObject instance to change.
	 * @param newRef The CIMObject to assign the reference to.
	 */
	protected synchronized void changeReference(CIMObject ref, CIMObject newRef)
	{
		// Identity comparison with the current part. A wrongly typed newRef is skipped with no
		// exception, and a null ref matches an unset part.
		if (ref == getPartComponent$obj() && (newRef instanceof EthernetProtocolEndpoint ||
			newRef == null))
		{
			setPartComponent((EthernetProtocolEndpoint) newRef);
		}

        // Checked even when the part was just replaced, so an object held at both ends changes at
        // both.
        if (ref == getGroupComponent$obj() && (newRef instanceof EthernetSegment ||
			newRef == null))
        {
			setGroupComponent((EthernetSegment) newRef);
        }
	}

    /**
     * This method returns the CIM Class Name of Instance.
     */
    public String getCIMClassName()
    {
        return "CIM_InEthernetSegment";
    }

	/**
	 * This method processes and enumerates the fields of object.
	 * @param dump The dump object used to contain the properties and
	 *             related information about this object.
	 */
	protected void dumpMembers(Dump dump)
	{
		super.dumpMembers(dump);

        // Each end appears twice under the same name: once as the referenced object, once through
        // Dump.uint of the getter.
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
