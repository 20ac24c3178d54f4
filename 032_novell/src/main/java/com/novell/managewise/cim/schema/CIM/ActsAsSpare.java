/*
 * Ties a SpareGroup to a ManagedSystemElement that serves as its spare, with a HotStandby flag.
 * Each end is kept as an object reference in a $obj field and, separately, as a Long that the
 * object setters never update. Replacing an end releases the old object through removeReference,
 * unless that object is still held at the other end. changeReference retargets an end only when
 * the new object fits that end's type, listReferences reports the held ends, and dumpMembers
 * writes both ends and the flag.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 *  Relationship that designates the set of 'spare' elements for a
 *  particular set of active devices or services. Function is generalized
 *  enough to allow new studies to address selection criteria for
 *  candidate spares.
 */
public class ActsAsSpare extends com.novell.managewise.cim.schema.CIMObject 
        implements com.novell.managewise.cim.schema.CIMAssociation 
    {

    /**
     *  Class name: CIM_ActsAsSpare
     * <br>Version: V2.1
     * <br>Revision: null
     */
    public final static String $CIMClassName = "CIM_ActsAsSpare";

    /**
     * CIM schema version.
     */
    public final static String $version = "V2.1";

    /**
     * CIM schema revision.
     */
    public final static String $revision = null;

    /**
     *  The spare group containing the spare elements.
     */
    private com.novell.managewise.cim.schema.CIM.SpareGroup Group$obj;

    public synchronized com.novell.managewise.cim.schema.CIM.SpareGroup getGroup$obj()
        { return this.Group$obj; }

    public synchronized void setGroup(
        final com.novell.managewise.cim.schema.CIM.SpareGroup obj)
        {
        // Replacing the field first lets the removeReference override see the new state, so the
        // old group is released unless it is also the Spare. addReference is called with the new
        // value, null included.
        final SpareGroup old = this.Group$obj;
        this.Group$obj = obj;
        if (old != null)
            this.removeReference(old);
        this.addReference(this.Group$obj);
        }

    private Long Group;
    public synchronized java.lang.Long getGroup()
        {
        return this.Group;
        }

    public synchronized void setGroup(final java.lang.Long Group)
        {
        this.Group = Group;
        }

    /**
     *  The spare element.
     */
    private com.novell.managewise.cim.schema.CIM.ManagedSystemElement Spare$obj;

    public synchronized com.novell.managewise.cim.schema.CIM.ManagedSystemElement getSpare$obj()
        { return this.Spare$obj; }

    public synchronized void setSpare(
        final com.novell.managewise.cim.schema.CIM.ManagedSystemElement obj)
        {
        final ManagedSystemElement old = this.Spare$obj;
        this.Spare$obj = obj;
        if (old != null)
            this.removeReference(old);
        this.addReference(this.Spare$obj);
        }

    private Long Spare;
    public synchronized java.lang.Long getSpare()
        {
        return this.Spare;
        }

    public synchronized void setSpare(final java.lang.Long Spare)
        {
        this.Spare = Spare;
        }

    private java.lang.Boolean HotStandby;

    public synchronized java.lang.Boolean getHotStandby()
        {
        return this.HotStandby;
        }

    public synchronized void setHotStandby(final java.lang.Boolean HotStandby)
        {
        this.HotStandby = HotStandby;
        }

    /**
     *  Objects still referenced by this association are not removed.
     */
    protected synchronized void removeReference(
        final com.novell.managewise.cim.schema.CIMObject obj)
        {
        // Objects still held as Group or Spare return here, so the superclass only sees objects
        // this association no longer points to.
        if (obj == this.Group$obj || obj == this.Spare$obj)
            {
            return;
            }
        else super.removeReference(obj);
        }

    protected synchronized void changeReference(
        final com.novell.managewise.cim.schema.CIMObject oldobj,
        final com.novell.managewise.cim.schema.CIMObject newobj)
        {
        // The two ends have different types, so each is checked against its own type. Example: if
        // oldobj is held at both ends and newobj is a ManagedSystemElement that is not a
        // SpareGroup, only Spare is replaced, and the old object stays referenced through Group.
        // null clears whichever end matches.
        if (oldobj == this.getSpare$obj()
            && (newobj instanceof ManagedSystemElement || newobj == null))
            {
            this.setSpare((ManagedSystemElement)newobj);
            }
        if (oldobj == this.getGroup$obj()
            && (newobj instanceof SpareGroup || newobj == null))
            {
            this.setGroup((SpareGroup)newobj);
            }
        }

    protected void listReferences(
        final java.util.Vector refs)
        {
        super.listReferences(refs);
        // Null ends are left out, and contains() prevents a second entry when both fields hold the
        // same object.
        if (this.Group$obj != null)
            if (refs.contains(this.Group$obj) == false)
                refs.addElement(this.Group$obj);
        if (this.Spare$obj != null)
            if (refs.contains(this.Spare$obj) == false)
                refs.addElement(this.Spare$obj);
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
        // Each end is written under its name twice, as object and as Long value. HotStandby
        // follows through Dump.bool.
        res.add("Group", this.getGroup$obj());
        res.add("Group", Dump.uint( getGroup()));
        res.add("Spare", this.getSpare$obj());
        res.add("Spare", Dump.uint( getSpare()));
        res.add("HotStandby", Dump.bool( getHotStandby()));
        }
    }
