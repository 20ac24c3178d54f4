/*
 * Links two Action objects as the next and prior steps of a sequence. Each end is held both as an
 * object reference in its $obj field and as a separate Long value, and the object setters never
 * change the Long value. The object setters replace the field before releasing the old object, and
 * removeReference keeps any object still held at either end. So an action used as both next and
 * prior is released only once it has left both ends. changeReference retargets matching ends,
 * listReferences reports them, and dumpMembers writes each end twice under one key.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 *  Class defines an association between actions to indicate the order
 * that they must be performed.
 */
public class ActionSequence extends com.novell.managewise.cim.schema.CIMObject 
        implements com.novell.managewise.cim.schema.CIMAssociation 
    {

    /**
     *  Class name: CIM_ActionSequence
     * <br>Version: V2.1
     * <br>Revision: null
     */
    public final static String $CIMClassName = "CIM_ActionSequence";

    /**
     * CIM schema version.
     */
    public final static String $version = "V2.1";

    /**
     * CIM schema revision.
     */
    public final static String $revision = null;

    /**
     *  The Action defined as next in the sequence.
     */
    private com.novell.managewise.cim.schema.CIM.Action Next$obj;

    public synchronized com.novell.managewise.cim.schema.CIM.Action getNext$obj()
        { return this.Next$obj; }

    public synchronized void setNext(
        final com.novell.managewise.cim.schema.CIM.Action obj)
        {
        // The field is reassigned before removeReference runs, so the override below no longer
        // sees the old object at this end and keeps it only if it still sits at the Prior end.
        // addReference is then called even when obj is null.
        final Action old = this.Next$obj;
        this.Next$obj = obj;
        if (old != null)
            this.removeReference(old);
        this.addReference(this.Next$obj);
        }

    private Long Next;
    public synchronized java.lang.Long getNext()
        {
        return this.Next;
        }

    public synchronized void setNext(final java.lang.Long Next)
        {
        this.Next = Next;
        }

    /**
     *  The Action defined as prior in the sequence.
     */
    private com.novell.managewise.cim.schema.CIM.Action Prior$obj;

    public synchronized com.novell.managewise.cim.schema.CIM.Action getPrior$obj()
        { return this.Prior$obj; }

    public synchronized void setPrior(
        final com.novell.managewise.cim.schema.CIM.Action obj)
        {
        final Action old = this.Prior$obj;
        this.Prior$obj = obj;
        if (old != null)
            this.removeReference(old);
        this.addReference(this.Prior$obj);
        }

    private Long Prior;
    public synchronized java.lang.Long getPrior()
        {
        return this.Prior;
        }

    public synchronized void setPrior(final java.lang.Long Prior)
        {
        this.Prior = Prior;
        }

    /**
     *  Objects still referenced by this association are not removed.
     */
    protected synchronized void removeReference(
        final com.novell.managewise.cim.schema.CIMObject obj)
        {
        // Example: with action X at both ends, replacing Next still leaves Prior equal to X, so
        // this returns and X stays referenced. Only an object held at neither end reaches the
        // superclass.
        if (obj == this.Next$obj || obj == this.Prior$obj)
            {
            return;
            }
        else super.removeReference(obj);
        }

    protected synchronized void changeReference(
        final com.novell.managewise.cim.schema.CIMObject oldobj,
        final com.novell.managewise.cim.schema.CIMObject newobj)
        {
        // Both ends are checked in turn, so an object held at both is replaced at both. The cast
        // to Action also makes Java pick the object overload of setPrior rather than the Long one.
        // A newobj of any other type leaves the end as it was.
        if (oldobj == this.getPrior$obj()
            && (newobj instanceof Action || newobj == null))
            {
            this.setPrior((Action)newobj);
            }
        if (oldobj == this.getNext$obj()
            && (newobj instanceof Action || newobj == null))
            {
            this.setNext((Action)newobj);
            }
        }

    protected void listReferences(
        final java.util.Vector refs)
        {
        super.listReferences(refs);
        // Null ends are skipped, and contains() keeps a single entry when Next and Prior are the
        // same action.
        if (this.Next$obj != null)
            if (refs.contains(this.Next$obj) == false)
                refs.addElement(this.Next$obj);
        if (this.Prior$obj != null)
            if (refs.contains(this.Prior$obj) == false)
                refs.addElement(this.Prior$obj);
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
        // Each end is added twice under the same name, first the object and then its Long value.
        res.add("Next", this.getNext$obj());
        res.add("Next", Dump.uint( getNext()));
        res.add("Prior", this.getPrior$obj());
        res.add("Prior", Dump.uint( getPrior()));
        }
    }
