package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 *  Class adjacentslots expresses the notion that two slots are physically
 * nearby or nextdoor to each other. Used to indicate which slots in
 * the same physical container is close to any other of the container's
 * slots.
 */
public class AdjacentSlots extends com.novell.managewise.cim.schema.CIMObject 
        implements com.novell.managewise.cim.schema.CIMAssociation 
    {

    /**
     *  Class name: CIM_AdjacentSlots
     * <br>Version: V2.1
     * <br>Revision: null
     */
    public final static String $CIMClassName = "CIM_AdjacentSlots";

    /**
     * CIM schema version.
     */
    public final static String $version = "V2.1";

    /**
     * CIM schema revision.
     */
    public final static String $revision = null;

    /**
     *  CIM_Slot A.
     */
    private com.novell.managewise.cim.schema.CIM.Slot SlotA$obj;

    public synchronized com.novell.managewise.cim.schema.CIM.Slot getSlotA$obj()
        { return this.SlotA$obj; }

    /**
     * The assignment precedes removeReference so the override sees the new SlotA$obj. A slot that
     * is still SlotB is not released.
     */
    public synchronized void setSlotA(
        final com.novell.managewise.cim.schema.CIM.Slot obj)
        {
        final Slot old = this.SlotA$obj;
        this.SlotA$obj = obj;
        if (old != null)
            this.removeReference(old);
        this.addReference(this.SlotA$obj);
        }

    /**
     * This is the numeric SlotA, unrelated to SlotA$obj in this code. The Long setter does not
     * change the object link.
     */
    private Long SlotA;
    public synchronized java.lang.Long getSlotA()
        {
        return this.SlotA;
        }

    public synchronized void setSlotA(final java.lang.Long SlotA)
        {
        this.SlotA = SlotA;
        }

    /**
     *  CIM_Slot B.
     */
    private com.novell.managewise.cim.schema.CIM.Slot SlotB$obj;

    public synchronized com.novell.managewise.cim.schema.CIM.Slot getSlotB$obj()
        { return this.SlotB$obj; }

    public synchronized void setSlotB(
        final com.novell.managewise.cim.schema.CIM.Slot obj)
        {
        final Slot old = this.SlotB$obj;
        this.SlotB$obj = obj;
        if (old != null)
            this.removeReference(old);
        this.addReference(this.SlotB$obj);
        }

    private Long SlotB;
    public synchronized java.lang.Long getSlotB()
        {
        return this.SlotB;
        }

    public synchronized void setSlotB(final java.lang.Long SlotB)
        {
        this.SlotB = SlotB;
        }

    /**
     *  The approximate distance between two slots. The exact measured
     * criterion is unknown, but perhaps it is related to amount of heat,
     * electromagnetic or radio frequency interference. Units are in inches.
     */
    private java.lang.Float DistanceBetweenSlots;

    /**
     * Per the property comment, the value is in inches. It is a Float wrapper, so null means
     * unset, and it is dumped through Dump.real.
     */
    public synchronized java.lang.Float getDistanceBetweenSlots()
        {
        return this.DistanceBetweenSlots;
        }

    public synchronized void setDistanceBetweenSlots(
        final java.lang.Float DistanceBetweenSlots)
        {
        this.DistanceBetweenSlots = DistanceBetweenSlots;
        }

    /**
     * If true, a particular card can occupy more than one slot. Typically due to physical space constrains and architecture.
     */
    private java.lang.Boolean SharedSlots;

    public synchronized java.lang.Boolean getSharedSlots()
        {
        return this.SharedSlots;
        }

    public synchronized void setSharedSlots(
        final java.lang.Boolean SharedSlots)
        {
        this.SharedSlots = SharedSlots;
        }

    /**
     *  Objects still referenced by this association are not removed.
     */
    protected synchronized void removeReference(
        final com.novell.managewise.cim.schema.CIMObject obj)
        {
        // Both roles have type Slot, so one Slot can fill A and B at once. This check stops a
        // change to one role from releasing it.
        if (obj == this.SlotA$obj || obj == this.SlotB$obj)
            {
            return;
            }
        else super.removeReference(obj);
        }

    protected synchronized void changeReference(
        final com.novell.managewise.cim.schema.CIMObject oldobj,
        final com.novell.managewise.cim.schema.CIMObject newobj)
        {
        // Because both roles share the type Slot, one call with a Slot held in both roles replaces
        // it in both, B first. A non-Slot replacement is ignored.
        if (oldobj == this.getSlotB$obj()
            && (newobj instanceof Slot || newobj == null))
            {
            this.setSlotB((Slot)newobj);
            }
        if (oldobj == this.getSlotA$obj()
            && (newobj instanceof Slot || newobj == null))
            {
            this.setSlotA((Slot)newobj);
            }
        }

    protected void listReferences(
        final java.util.Vector refs)
        {
        super.listReferences(refs);
        // Null slots are skipped, and the contains test keeps one entry per object even when SlotA
        // and SlotB are the same.
        if (this.SlotA$obj != null)
            if (refs.contains(this.SlotA$obj) == false)
                refs.addElement(this.SlotA$obj);
        if (this.SlotB$obj != null)
            if (refs.contains(this.SlotB$obj) == false)
                refs.addElement(this.SlotB$obj);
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
        // Each slot gets two entries under its name, the object then the number, followed by the
        // distance and the SharedSlots flag.
        res.add("SlotA", this.getSlotA$obj());
        res.add("SlotA", Dump.uint( getSlotA()));
        res.add("SlotB", this.getSlotB$obj());
        res.add("SlotB", Dump.uint( getSlotB()));
        // The Float goes to Dump.real and the Boolean to Dump.bool, either of which may be null.
        res.add("DistanceBetweenSlots", Dump.real( getDistanceBetweenSlots()));
        res.add("SharedSlots", Dump.bool( getSharedSlots()));
        }
    }
