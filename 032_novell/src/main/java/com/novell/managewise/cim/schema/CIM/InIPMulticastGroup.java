package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 * InIPMulticastGroup associates instances of IPMulticastGroup with the IPv4 
 * ProtocolEndpoints which are operating within the group.
 */
public class InIPMulticastGroup extends InEndpointGrouping implements CIMAssociation
{
    public static final String $CIMClassName = "CIM_InIPMulticastGroup";

    public static final String $version = "V2.1";

    public static final String $revision = null;

	//-------------------- GroupComponent

	/**
	 * Set GroupComponent.
	 * @param endpointGrouping The EndpointGrouping to set GroupComponent to.
	 * @exception IllegalArgumentException Thrown when the object passed in is not of
	 *            type IPMulticastGroup.
	 */
	public synchronized void setGroupComponent(EndpointGrouping endpointGrouping)
	{
		// Overrides the EndpointGrouping setter of InEndpointGrouping. A ManagedSystemElement
		// given to the parent's setter is type-checked there and then again here.
		if (!(endpointGrouping instanceof IPMulticastGroup) && endpointGrouping != null)
		{
			throw new IllegalArgumentException();
		}

		// Without the cast, overload resolution would pick this method again and recurse.
		setGroupComponent((IPMulticastGroup) endpointGrouping);
	}

    /**
     * Set GroupComponent.
     * @param ipMulticastGroup The IPMulticastGroup to set GroupComponent to.
     */
    public synchronized void setGroupComponent(IPMulticastGroup ipMulticastGroup)
    {
        // Goes to InEndpointGrouping's EndpointGrouping setter without virtual dispatch, so it
        // does not loop back here.
        super.setGroupComponent(ipMulticastGroup);
    }

	//-------------------- PartComponent

	/**
	 * Set PartComponent.
	 * @param endpoint The ProtocolEndpoint to set PartComponent to.
	 * @exception IllegalArgumentException Thrown when the object passed in is not of
	 *            type IPProtocolEndpoint.
	 */
	public synchronized void setPartComponent(ProtocolEndpoint endpoint)
	{
		// Only IPProtocolEndpoint or null is accepted. Null clears the part, and any other
		// endpoint throws.
		if (!(endpoint instanceof IPProtocolEndpoint) && endpoint != null)
		{
			throw new IllegalArgumentException();
		}

		// The cast selects the IPProtocolEndpoint overload below.
		setPartComponent((IPProtocolEndpoint) endpoint);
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
		// Matches by identity. A newRef of another type is ignored silently and the old reference
		// is kept.
		if (ref == getPartComponent$obj() && (newRef instanceof IPProtocolEndpoint ||
			newRef == null))
		{
			setPartComponent((IPProtocolEndpoint) newRef);
		}

        // Independent of the part test above. A null ref fills an unset group.
        if (ref == getGroupComponent$obj() && (newRef instanceof IPMulticastGroup ||
			newRef == null))
        {
			setGroupComponent((IPMulticastGroup) newRef);
        }
	}

    /**
     * This method returns the CIM Class Name of Instance.
     */
    public String getCIMClassName()
    {
        return "CIM_InIPMulticastGroup";
    }

	/**
	 * This method processes and enumerates the fields of object.
	 * @param dump The dump object used to contain the properties and
	 *             related information about this object.
	 */
	protected void dumpMembers(Dump dump)
	{
		super.dumpMembers(dump);

        // After the inherited entries, each end is added twice under one name, as the object and
        // through Dump.uint.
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
