/*
 * Narrows SystemComponent further so that the part end must be a LogicalDevice, while the group
 * end keeps the inherited System limit. The broad part setter rejects other elements with
 * IllegalArgumentException and passes LogicalDevices or null to the narrow overload.
 * changeReference is redefined so that swaps respect the tighter part type.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class SystemDevice extends SystemComponent
        implements CIMAssociation
{
    public static final String $CIMClassName =
                    "CIM_SystemDevice";

    public static final String $version = "V2.1";

    public static final String $revision = null;

    public SystemDevice()
    {
        super();
    }

    /**
     * A ManagedSystemElement that is not a LogicalDevice throws here, although SystemComponent
     * itself would accept it.
     */
    public synchronized void setPartComponent( ManagedSystemElement partComponent )
    {
        if ((partComponent instanceof LogicalDevice) ||
                (partComponent == null))
        {
            setPartComponent((LogicalDevice)partComponent);
        }
        else
        {
            throw new IllegalArgumentException();
        }
    }

    public synchronized void setPartComponent( LogicalDevice partComponent )
    {
        super.setPartComponent(partComponent);
    }

    /**
     * Replaces SystemComponent's version, whose part check would allow any ManagedSystemElement.
     * For example, if the part end holds device P and the new object is not a LogicalDevice, P
     * stays and no error is raised.
     */
    protected synchronized void changeReference(
            CIMObject oldCIMObject, CIMObject newCIMObject )
    {
        if (oldCIMObject == getPartComponent$obj())
        {
            if ((newCIMObject instanceof LogicalDevice) ||
                (newCIMObject == null))
            {
                setPartComponent( (LogicalDevice)newCIMObject );
            }
        }

        if (oldCIMObject == getGroupComponent$obj())
        {
            if ((newCIMObject instanceof System) ||
                (newCIMObject == null))
            {
                setGroupComponent((System)newCIMObject);
            }
        }
    }

    /**
     ** Returns the class type for this CIM object.
     **
     ** @return String containing the class name
     **/
    public String getCIMClassName()
    {
        return $CIMClassName;
    }

    protected void dumpMembers(com.novell.managewise.cim.schema.Dump dump)
    {
        super.dumpMembers(dump);
        // Each end is added as its object and again as its getter's value through Dump.uint.
        dump.add("GroupComponent", getGroupComponent$obj(), "GroupComponent" );
        dump.add("GroupComponent", Dump.uint(getGroupComponent()), "GroupComponent");
        dump.add("PartComponent", getPartComponent$obj(), "PartComponent" );
        dump.add("PartComponent", Dump.uint(getPartComponent()), "PartComponent");
    }
}
