package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 * InEndpointGrouping associates instances of EndpointGrouping 
 * (ie, classes defined as subclasses of the CIM_EndpointGrouping class) 
 * with ProtocolEndpoints operating in the context of those groups.
 */

//ABSTRACT
public abstract class InEndpointGrouping extends Component implements CIMAssociation
{
    /**
     * The class is abstract, so only subclasses are created, such as InIPMulticastGroup, which
     * narrows both ends further.
     */
    public static final String $CIMClassName = "CIM_InEndpointGrouping";

    public static final String $version = "V2.1";

    public static final String $revision = null;

	//-------------------- GroupComponent

	/**
	 * Set GroupComponent.
	 * @param managedSystemElement The ManagedSystemElement to set GroupComponent to.
	 * @exception IllegalArgumentException Thrown when the object passed in is not of
	 *            type EndpointGrouping.
	 */
	public synchronized void setGroupComponent(ManagedSystemElement managedSystemElement)
	{
		// Null passes on purpose, because instanceof is false for null, and it clears the
		// reference. Any other type throws before anything changes.
		if (!(managedSystemElement instanceof EndpointGrouping) && managedSystemElement != null)
		{
			throw new IllegalArgumentException();
		}

		// The cast picks the EndpointGrouping overload at compile time; without it this method
		// would call itself forever. A subclass override of that overload runs its narrower check
		// next.
		setGroupComponent((EndpointGrouping) managedSystemElement);
	}

    /**
     * Set GroupComponent.
     */
    public synchronized void setGroupComponent(EndpointGrouping groupComponent)
    {
        // As a super call this is not dispatched virtually. It goes to Component's method and
        // never re-enters a subclass override.
        super.setGroupComponent(groupComponent);
    }

	//-------------------- PartComponent
	//inherited property from Component

	/**
	 * Set PartComponent.
	 * @param managedSystemElement The ManagedSystemElement to set PartComponent to.
	 * @exception IllegalArgumentException Thrown when the object passed in is not of
	 *            type ProtocolEndpoint.
	 */
	public synchronized void setPartComponent(ManagedSystemElement managedSystemElement)
	{
		if (!(managedSystemElement instanceof ProtocolEndpoint) && managedSystemElement != null)
		{
			throw new IllegalArgumentException();
		}

		// The cast selects the ProtocolEndpoint overload, which a subclass may override with a
		// narrower check.
		setPartComponent((ProtocolEndpoint) managedSystemElement);
	}

    /**
     * Set PartComponent.
     * @param protocolEndpoint The ProtocolEndpoint to set PartComponent to.
     */
    public synchronized void setPartComponent(ProtocolEndpoint protocolEndpoint)
    {
        super.setPartComponent(protocolEndpoint);
    }

	/**
	 * Changes the references in this object to the new references.
	 * @param ref The reference CIMObject instance to change.
	 * @param newRef The CIMObject to assign the reference to.
	 */
	protected synchronized void changeReference(CIMObject ref, CIMObject newRef)
	{
		// Matching is by identity, not equals. A newRef of the wrong type is dropped silently,
		// unlike the public setters, and a null ref fills an unset end.
		if (ref == getPartComponent$obj() && (newRef instanceof ProtocolEndpoint ||
			newRef == null))
		{
			setPartComponent((ProtocolEndpoint) newRef);
		}

        // This test is independent of the part test, so an object held at both ends is replaced at
        // both.
        if (ref == getGroupComponent$obj() && (newRef instanceof EndpointGrouping ||
			newRef == null))
        {
			setGroupComponent((EndpointGrouping) newRef);
        }
	}

    /**
     * This method returns the CIM Class Name of Instance.
     */
    public String getCIMClassName()
    {
        return "CIM_InEndpointGrouping";
    }

	/**
	 * This method processes and enumerates the fields of object.
	 * @param dump The dump object used to contain the properties and
	 *             related information about this object.
	 */
	protected void dumpMembers(Dump dump)
	{
		super.dumpMembers(dump);

        // Each end is added twice under the same name, once as the referenced object and once
        // through Dump.uint of the getter.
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
