/*
 * Narrows the inherited group and part ends to StorageRedundancyGroup and AggregatePExtent.
 * Setters taking the wider types accept only these subtypes or null, throw
 * IllegalArgumentException for anything else, and pass accepted values on to the superclass
 * setters. changeReference applies the same narrowing, and dumpMembers writes both ends again
 * after the superclass dump.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 *  A component of a redundancy set comprised of used extents.
 */
public class AggregateRedundancyComponent extends RedundancyComponent 
        implements com.novell.managewise.cim.schema.CIMAssociation 
    {

    /**
     *  Class name: CIM_AggregateRedundancyComponent
     * <br>Version: V2.1
     * <br>Revision: null
     */
    public final static String $CIMClassName = "CIM_AggregateRedundancyComponent";

    /**
     * CIM schema version.
     */
    public final static String $version = "V2.1";

    /**
     * CIM schema revision.
     */
    public final static String $revision = null;

    public synchronized void setGroupComponent(
        final RedundancyGroup obj)
        {
        // Example: a RedundancyGroup that is not a StorageRedundancyGroup throws here. null
        // passes, and the cast routes the call to the narrower overload below instead of back into
        // this one.
        if (obj instanceof StorageRedundancyGroup || obj == null)
            this.setGroupComponent ((StorageRedundancyGroup)obj);
        else
            throw new IllegalArgumentException();
        }

    public synchronized void setGroupComponent(
        final StorageRedundancyGroup obj)
        {
        // Stores through the superclass setter; the parameter type already guarantees the
        // narrowing, so no check is repeated.
        super.setGroupComponent(obj);
        }

    public synchronized void setPartComponent(
        final ManagedSystemElement obj)
        {
        // Same check for the part end: only an AggregatePExtent or null gets through, and the cast
        // selects the overload below.
        if (obj instanceof AggregatePExtent || obj == null)
            this.setPartComponent ((AggregatePExtent)obj);
        else
            throw new IllegalArgumentException();
        }

    public synchronized void setPartComponent(
        final AggregatePExtent obj)
        {
        super.setPartComponent(obj);
        }

    protected synchronized void changeReference(
        final com.novell.managewise.cim.schema.CIMObject oldobj,
        final com.novell.managewise.cim.schema.CIMObject newobj)
        {
        // Unlike the setters, a newobj of the wrong type is ignored here rather than rejected. The
        // superclass changeReference is not called, so only these two ends are retargeted.
        if (oldobj == this.getPartComponent$obj()
            && (newobj instanceof AggregatePExtent || newobj == null))
            {
            this.setPartComponent((AggregatePExtent)newobj);
            }
        if (oldobj == this.getGroupComponent$obj()
            && (newobj instanceof StorageRedundancyGroup || newobj == null))
            {
            this.setGroupComponent((StorageRedundancyGroup)newobj);
            }
        }

    /**
     * Returns the CIM class name for this object.
     */
    public java.lang.String getCIMClassName()
        {
        return $CIMClassName;
        }

    /**
     * Lists the properties and associated values of this object.
     */
    protected void dumpMembers(com.novell.managewise.cim.schema.Dump res)
        {
        super.dumpMembers(res);
        // Each end is written again, object then Long value, with the property name passed as a
        // third argument.
        res.add("GroupComponent", this.getGroupComponent$obj(), "GroupComponent");
        res.add("GroupComponent", Dump.uint( getGroupComponent()), "GroupComponent");
        res.add("PartComponent", this.getPartComponent$obj(), "PartComponent");
        res.add("PartComponent", Dump.uint( getPartComponent()), "PartComponent");
        }
    }
