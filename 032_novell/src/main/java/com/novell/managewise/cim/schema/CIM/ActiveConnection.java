/*
 * Joins two ProtocolEndpoint objects as the two ends of a connection. The class is abstract and
 * shown without subclasses. Each end has an object field ending in $obj, paired with an unrelated
 * Long value that the object setters leave alone. Replacing an endpoint releases the old one
 * through removeReference, which refuses to release an object still held at either end.
 * changeReference retargets ends that match, listReferences reports the held endpoints without
 * duplicates, and dumpMembers writes each end as object and then number.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 *  An active connection.
 */
public abstract class ActiveConnection extends com.novell.managewise.cim.schema.CIMObject 
        implements com.novell.managewise.cim.schema.CIMAssociation 
    {

    /**
     *  Class name: CIM_ActiveConnection
     * <br>Version: V2.1
     * <br>Revision: null
     */
    public final static String $CIMClassName = "CIM_ActiveConnection";

    /**
     * CIM schema version.
     */
    public final static String $version = "V2.1";

    /**
     * CIM schema revision.
     */
    public final static String $revision = null;

    /**
     *  Indirect reference to the active protocol Endpoint.
     */
    private com.novell.managewise.cim.schema.CIM.ProtocolEndpoint EndpointA$obj;

    public synchronized com.novell.managewise.cim.schema.CIM.ProtocolEndpoint getEndpointA$obj()
        { return this.EndpointA$obj; }

    public synchronized void setEndpointA(
        final com.novell.managewise.cim.schema.CIM.ProtocolEndpoint obj)
        {
        // Assigning before removeReference matters: the override compares against the current
        // fields, so the old endpoint is released unless it is still EndpointB. The new value is
        // registered with addReference even if it is null.
        final ProtocolEndpoint old = this.EndpointA$obj;
        this.EndpointA$obj = obj;
        if (old != null)
            this.removeReference(old);
        this.addReference(this.EndpointA$obj);
        }

    private Long EndpointA;
    public synchronized java.lang.Long getEndpointA()
        {
        return this.EndpointA;
        }

    public synchronized void setEndpointA(final java.lang.Long EndpointA)
        {
        this.EndpointA = EndpointA;
        }

    /**
     *  Indirect reference to the other active protocol Endpoint.
     */
    private com.novell.managewise.cim.schema.CIM.ProtocolEndpoint EndpointB$obj;

    public synchronized com.novell.managewise.cim.schema.CIM.ProtocolEndpoint getEndpointB$obj()
        { return this.EndpointB$obj; }

    public synchronized void setEndpointB(
        final com.novell.managewise.cim.schema.CIM.ProtocolEndpoint obj)
        {
        final ProtocolEndpoint old = this.EndpointB$obj;
        this.EndpointB$obj = obj;
        if (old != null)
            this.removeReference(old);
        this.addReference(this.EndpointB$obj);
        }

    private Long EndpointB;
    public synchronized java.lang.Long getEndpointB()
        {
        return this.EndpointB;
        }

    public synchronized void setEndpointB(final java.lang.Long EndpointB)
        {
        this.EndpointB = EndpointB;
        }

    /**
     *  Objects still referenced by this association are not removed.
     */
    protected synchronized void removeReference(
        final com.novell.managewise.cim.schema.CIMObject obj)
        {
        // Identity comparison, not equals(), decides whether an object is still in use by this
        // connection.
        if (obj == this.EndpointA$obj || obj == this.EndpointB$obj)
            {
            return;
            }
        else super.removeReference(obj);
        }

    protected synchronized void changeReference(
        final com.novell.managewise.cim.schema.CIMObject oldobj,
        final com.novell.managewise.cim.schema.CIMObject newobj)
        {
        // EndpointB is checked first, then EndpointA, each against the current getter. Example:
        // with endpoint P at both ends, setEndpointB keeps P because A still holds it, and
        // setEndpointA then releases it. A newobj that is not a ProtocolEndpoint and not null
        // changes nothing.
        if (oldobj == this.getEndpointB$obj()
            && (newobj instanceof ProtocolEndpoint || newobj == null))
            {
            this.setEndpointB((ProtocolEndpoint)newobj);
            }
        if (oldobj == this.getEndpointA$obj()
            && (newobj instanceof ProtocolEndpoint || newobj == null))
            {
            this.setEndpointA((ProtocolEndpoint)newobj);
            }
        }

    protected void listReferences(
        final java.util.Vector refs)
        {
        super.listReferences(refs);
        // Endpoints are appended after the superclass entries, skipping null ends and any object
        // already in the vector.
        if (this.EndpointA$obj != null)
            if (refs.contains(this.EndpointA$obj) == false)
                refs.addElement(this.EndpointA$obj);
        if (this.EndpointB$obj != null)
            if (refs.contains(this.EndpointB$obj) == false)
                refs.addElement(this.EndpointB$obj);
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
        // Both entries for each end share one name: the object reference first, then the Long
        // value through Dump.uint.
        res.add("EndpointA", this.getEndpointA$obj());
        res.add("EndpointA", Dump.uint( getEndpointA()));
        res.add("EndpointB", this.getEndpointB$obj());
        res.add("EndpointB", Dump.uint( getEndpointB()));
        }
    }
