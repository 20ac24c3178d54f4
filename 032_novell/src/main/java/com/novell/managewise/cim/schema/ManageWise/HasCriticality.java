/*
 * Links a LogicalElement Client to a CriticalityObject. Both ends are held as an object, whose
 * setter registers the new value through addReference and releases the old one through
 * removeReference, and as a separate Long whose plain setter leaves references alone and is never
 * derived from the object. changeReference swaps an end when its linked object is replaced,
 * listReferences adds both objects once each after the superclass's entries, and dumpMembers
 * records both forms of each end.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.LogicalElement;
import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

public class HasCriticality extends CIMObject implements CIMAssociation {
    public static final String $CIMClassName = "ManageWise_HasCriticality";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    private LogicalElement Client$obj;
    private Long Client;

    public synchronized LogicalElement getClient$obj() {
        return Client$obj;
    }

    public synchronized void setClient(LogicalElement Client) {
        // The field is updated before the old object is released, so the removeReference override
        // compares against the new values; passing the current Client again therefore keeps it
        // registered.
        LogicalElement oldClient = this.Client$obj;
        this.Client$obj = Client;
        if (oldClient != null) {
            removeReference(oldClient);
        }
        addReference(this.Client$obj);
    }

    public synchronized Long getClient() {
        return Client;
    }

    public synchronized void setClient(Long Client) {
        this.Client = Client;
    }

    private CriticalityObject Criticality$obj;
    private Long Criticality;

    public synchronized CriticalityObject getCriticality$obj() {
        return Criticality$obj;
    }

    public synchronized void setCriticality(CriticalityObject Criticality) {
        CriticalityObject oldCriticality = this.Criticality$obj;
        this.Criticality$obj = Criticality;
        if (oldCriticality != null) {
            removeReference(oldCriticality);
        }
        addReference(this.Criticality$obj);
    }

    public synchronized Long getCriticality() {
        return Criticality;
    }

    public synchronized void setCriticality(Long Criticality) {
        this.Criticality = Criticality;
    }

    /* (non-Javadoc)
     * @see com.novell.managewise.cim.schema.CIMObject#removeReference(com.novell.managewise.cim.schema.CIMObject)
     */
    protected synchronized void removeReference(CIMObject ref) {
        // An object still held by either end is not passed to the superclass, so clearing or
        // replacing one end never drops a registration the other end needs.
        if (ref != this.Client$obj &&
            ref != this.Criticality$obj) {
            super.removeReference(ref);
        }
    }

    /* (non-Javadoc)
     * @see com.novell.managewise.cim.schema.CIMObject#changeReference(com.novell.managewise.cim.schema.CIMObject, com.novell.managewise.cim.schema.CIMObject)
     */
    protected synchronized void changeReference(CIMObject oldRef, CIMObject newRef) {
        // Each end is updated only when newRef has that end's type or is null; otherwise the old
        // link is kept silently.
        if (oldRef == getCriticality$obj()) {
            if ((newRef instanceof CriticalityObject) || newRef == null) {
                setCriticality((CriticalityObject)newRef);
            }
        }
        if (oldRef == getClient$obj()) {
            if ((newRef instanceof LogicalElement) || newRef == null) {
                setClient((LogicalElement)newRef);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.novell.managewise.cim.schema.CIMObject#listReferences(java.util.Vector)
     */
    protected void listReferences(Vector list) {
        super.listReferences(list);
        // Null ends and objects already present are skipped, so repeated calls or shared entries
        // add nothing twice.
        if (Client$obj != null && list.contains(Client$obj) == false) {
            list.addElement(Client$obj);
        }
        if (Criticality$obj != null && list.contains(Criticality$obj) == false) {
            list.addElement(Criticality$obj);
        }
    }

    public String getCIMClassName() {
        return "ManageWise_HasCriticality";
    }

    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);
        d.add("Client", getClient$obj());
        d.add("Client", Dump.uint(getClient()));
        d.add("Criticality", getCriticality$obj());
        d.add("Criticality", Dump.uint(getCriticality()));
    }
}
