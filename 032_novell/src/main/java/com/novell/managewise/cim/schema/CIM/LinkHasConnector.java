/*
 * Restricts an inherited GroupComponent/PartComponent association so that GroupComponent holds
 * only a PhysicalLink and PartComponent only a PhysicalConnector. The general setters check the
 * type and hand the value to the inherited setters through typed overloads. changeReference uses
 * the same overloads to swap an end, so the type rule holds there too.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 * Association between a PhysicalLink (GroupComponent) and a
 * PhysicalConnector (PartComponent) it contains.
 */

public class LinkHasConnector extends Component
implements CIMAssociation
{
    
    public synchronized void setGroupComponent(ManagedSystemElement groupComponent)
    {
        // A null group is accepted and clears the end; any other non-null element that is not a
        // PhysicalLink throws IllegalArgumentException.
        if (! (groupComponent instanceof PhysicalLink) && groupComponent != null)
            throw new IllegalArgumentException();
        setGroupComponent((PhysicalLink) groupComponent);
    }
    
    public synchronized void setGroupComponent(PhysicalLink groupComponent)
    {
        super.setGroupComponent(groupComponent);
    }
    
    public synchronized void setPartComponent(ManagedSystemElement partComponent)
    {
        if (! (partComponent instanceof PhysicalConnector) && partComponent != null)
            throw new IllegalArgumentException();
        setPartComponent((PhysicalConnector) partComponent);
    }
    
    public synchronized void setPartComponent(PhysicalConnector partComponent)
    {
        super.setPartComponent(partComponent);
    }
    
    protected synchronized void changeReference(CIMObject oldRef, CIMObject newRef)
    {
        // Part is checked before group, and both checks run; if oldRef matches an end but newRef
        // is neither null nor the right type, that end keeps oldRef.
        if (oldRef == getPartComponent$obj() && (newRef instanceof PhysicalConnector || newRef == null))
            setPartComponent((PhysicalConnector) newRef);
        if (oldRef == getGroupComponent$obj() && (newRef instanceof PhysicalLink || newRef == null))
            setGroupComponent((PhysicalLink) newRef);
    }
    
    public String getCIMClassName()
    {
        return $CIMClassName;
    }
    
    /* Static declarations */
    
    public static final String $CIMClassName = "CIM_LinkHasConnector";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    
    /**
     * dump the class for debugging
     */
    protected void dumpMembers(Dump str)
    {
        super.dumpMembers(str);
        // Each end is written twice under one label: first the referenced object itself, then the
        // getter's value passed through Dump.uint.
        str.add("GroupComponent", getGroupComponent$obj(), "GroupComponent");
        str.add("GroupComponent", Dump.uint(getGroupComponent()), "GroupComponent");
        str.add("PartComponent", getPartComponent$obj(), "PartComponent");
        str.add("PartComponent", Dump.uint(getPartComponent()), "PartComponent");
    }
}
