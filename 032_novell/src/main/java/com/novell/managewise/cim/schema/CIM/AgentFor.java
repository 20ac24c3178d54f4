/*
 * Links a Service acting as agent to the LogicalElement it manages. Each end is kept as an object
 * reference in a $obj field plus an independent Long that the object setters do not touch.
 * Replacing an end hands the old object to removeReference, which keeps it if it is still the
 * agent or the element. changeReference retargets an end only when the new object matches that
 * end's type or is null. listReferences and dumpMembers report both ends.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 *  The CIM service (agent) responsible for managing this particular
 * LogicalElement.
 */
public class AgentFor extends com.novell.managewise.cim.schema.CIMObject 
        implements com.novell.managewise.cim.schema.CIMAssociation 
    {

    /**
     *  Class name: CIM_AgentFor
     * <br>Version: V2.1
     * <br>Revision: null
     */
    public final static String $CIMClassName = "CIM_AgentFor";

    /**
     * CIM schema version.
     */
    public final static String $version = "V2.1";

    /**
     * CIM schema revision.
     */
    public final static String $revision = null;

    /**
     *  The Agent (manager) responsible for the LogicalElement.
     */
    private com.novell.managewise.cim.schema.CIM.Service Agent$obj;

    public synchronized com.novell.managewise.cim.schema.CIM.Service getAgent$obj()
        { return this.Agent$obj; }

    public synchronized void setAgent(
        final com.novell.managewise.cim.schema.CIM.Service obj)
        {
        // The field must change before removeReference so the override no longer finds the old
        // agent here; the old agent is then released unless it is also the Element. addReference
        // receives the new value even when it is null.
        final Service old = this.Agent$obj;
        this.Agent$obj = obj;
        if (old != null)
            this.removeReference(old);
        this.addReference(this.Agent$obj);
        }

    private Long Agent;
    public synchronized java.lang.Long getAgent()
        {
        return this.Agent;
        }

    public synchronized void setAgent(final java.lang.Long Agent)
        {
        this.Agent = Agent;
        }

    /**
     *  The agent's managed element.
     */
    private com.novell.managewise.cim.schema.CIM.LogicalElement Element$obj;

    public synchronized com.novell.managewise.cim.schema.CIM.LogicalElement getElement$obj()
        { return this.Element$obj; }

    public synchronized void setElement(
        final com.novell.managewise.cim.schema.CIM.LogicalElement obj)
        {
        final LogicalElement old = this.Element$obj;
        this.Element$obj = obj;
        if (old != null)
            this.removeReference(old);
        this.addReference(this.Element$obj);
        }

    private Long Element;
    public synchronized java.lang.Long getElement()
        {
        return this.Element;
        }

    public synchronized void setElement(final java.lang.Long Element)
        {
        this.Element = Element;
        }

    /**
     *  Objects still referenced by this association are not removed.
     */
    protected synchronized void removeReference(
        final com.novell.managewise.cim.schema.CIMObject obj)
        {
        // Objects still held at either end stop here; only objects held at neither end go on to
        // the superclass removeReference.
        if (obj == this.Agent$obj || obj == this.Element$obj)
            {
            return;
            }
        else super.removeReference(obj);
        }

    protected synchronized void changeReference(
        final com.novell.managewise.cim.schema.CIMObject oldobj,
        final com.novell.managewise.cim.schema.CIMObject newobj)
        {
        // Element is handled before Agent, each with its own type test. An object that is both a
        // Service and a LogicalElement and held at both ends is replaced at both. The old object
        // is released only by the second setter, because the first still finds it at the other
        // end. A newobj fitting neither type changes nothing.
        if (oldobj == this.getElement$obj()
            && (newobj instanceof LogicalElement || newobj == null))
            {
            this.setElement((LogicalElement)newobj);
            }
        if (oldobj == this.getAgent$obj()
            && (newobj instanceof Service || newobj == null))
            {
            this.setAgent((Service)newobj);
            }
        }

    protected void listReferences(
        final java.util.Vector refs)
        {
        super.listReferences(refs);
        // Held ends are appended after the superclass list. Null ends are skipped, and contains()
        // prevents duplicate entries.
        if (this.Agent$obj != null)
            if (refs.contains(this.Agent$obj) == false)
                refs.addElement(this.Agent$obj);
        if (this.Element$obj != null)
            if (refs.contains(this.Element$obj) == false)
                refs.addElement(this.Element$obj);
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
        // The agent and element are each added twice under one name, first as an object and then
        // as a Long through Dump.uint.
        res.add("Agent", this.getAgent$obj());
        res.add("Agent", Dump.uint( getAgent()));
        res.add("Element", this.getElement$obj());
        res.add("Element", Dump.uint( getElement()));
        }
    }
