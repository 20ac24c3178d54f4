/*
 * Narrows a Component association so that the group end must be a System, while the part end keeps
 * any ManagedSystemElement. The broad group setter throws IllegalArgumentException for other
 * types, allows null, and delegates to the System overload. changeReference replaces an end only
 * when it holds the exact old instance and the new one fits that end's type.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class SystemComponent extends Component
        implements CIMAssociation
{
    public static final String $CIMClassName =
                    "CIM_SystemComponent";

    public static final String $version = "V2.1";

    public static final String $revision = null;

    public SystemComponent()
    {
        super();
    }

    /**
     * A ManagedSystemElement that is not a System throws. Null clears the group end.
     */
    public synchronized void setGroupComponent( ManagedSystemElement groupComponent )
    {
        if ((groupComponent instanceof System) ||
                (groupComponent == null))
        {
            setGroupComponent((System)groupComponent);
        }
        else
        {
            throw new IllegalArgumentException();
        }
    }

    public synchronized void setGroupComponent( System groupComponent )
    {
        super.setGroupComponent(groupComponent);
    }

    /**
     * The part end accepts any ManagedSystemElement or null, and the group end accepts only a
     * System. If the old instance sits at both ends and the new one is not a System, only the part
     * end is replaced.
     */
    protected synchronized void changeReference(
            CIMObject oldCIMObject, CIMObject newCIMObject )
    {
        if (oldCIMObject == getPartComponent$obj())
        {
            if ((newCIMObject instanceof ManagedSystemElement) ||
                (newCIMObject == null))
            {
                setPartComponent( (ManagedSystemElement)newCIMObject );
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
        // Each end is dumped as its object and as its getter's value through Dump.uint.
        dump.add("GroupComponent", getGroupComponent$obj(), "GroupComponent" );
        dump.add("GroupComponent", Dump.uint(getGroupComponent()), "GroupComponent");
        dump.add("PartComponent", getPartComponent$obj(), "PartComponent" );
        dump.add("PartComponent", Dump.uint(getPartComponent()), "PartComponent");
    }
}
