/*
 * Associates a LogicalElement with a CIMObjectNote, and holds each end both as an object and as a
 * separate Long. The object setters swap the held object, then call removeReference on the old one
 * and addReference on the new one. The removeReference override skips any object still held by
 * either end. changeReference retargets the end that holds a replaced object, and listReferences
 * and dumpMembers report both ends.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.LogicalElement;
import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

/**
 * The relationship between a LogicalElement and an optional array of notes
 * describing the element.
 */
public class Annotates extends CIMObject implements CIMAssociation {
    public static final String $CIMClassName = "ManageWise_Annotates";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    private LogicalElement Client$obj;
    /**
     * The Long and the object for each end are independent: setClient(Long) never changes
     * Client$obj, and the object setter never changes Client.
     */
    private Long Client;
    private CIMObjectNote Note$obj;
    private Long Note;


    public Annotates() {
    }


    public synchronized LogicalElement getClient$obj() {
        return Client$obj;
    }


    /**
     * The managed Element for which description information is provided below.
     * 
     * @supplierCardinality 1
     */
    public synchronized void setClient(LogicalElement val) {
        // The field is assigned before removeReference runs, so the override below sees the new
        // value. Setting the same element again, or one that is also the Note, keeps it
        // registered.
        LogicalElement oldval = Client$obj;
        Client$obj = val;
        if (oldval != null)
            removeReference(oldval);
        addReference(Client$obj);
    }


    public synchronized Long getClient() {
        return Client;
    }


    public synchronized void setClient(Long val) {
        Client = val;
    }


    public synchronized CIMObjectNote getNote$obj() {
        return Note$obj;
    }


    /**
     * The description text.
     * 
     * @supplierCardinality 1
     */
    public synchronized void setNote(CIMObjectNote val) {
        CIMObjectNote oldval = Note$obj;
        Note$obj = val;
        if (oldval != null)
            removeReference(oldval);
        addReference(Note$obj);
    }


    public synchronized Long getNote() {
        return Note;
    }


    public synchronized void setNote(Long val) {
        Note = val;
    }


    protected synchronized void removeReference(CIMObject obj) {
        if (obj == Client$obj || obj == Note$obj)
            return;
        super.removeReference(obj);
    }


    protected synchronized void changeReference(
        CIMObject oldobj, 
        CIMObject obj) {
        // Both checks run, so an object held at both ends is replaced at both. A replacement of
        // the wrong type leaves that end unchanged.
        if (oldobj == getNote$obj()
            && (obj instanceof CIMObjectNote || obj == null))
            setNote((CIMObjectNote) obj);
        if (oldobj == getClient$obj()
            && (obj instanceof LogicalElement || obj == null))
            setClient((LogicalElement) obj);
    }


    /**
     * List all objects this object references.
     * 
     * @param v objects are added to this <code>Vector</code>
     */
    protected void listReferences(Vector v) {
        super.listReferences(v);
        // The contains checks list an object that is at both ends only once.
        if (Client$obj != null && !v.contains(Client$obj))
            v.addElement(Client$obj);
        if (Note$obj != null && !v.contains(Note$obj))
            v.addElement(Note$obj);
    }


    public String getCIMClassName() {
        return "ManageWise_Annotates";
    }


    /**
     * Dump members.
     * 
     * @param d <code>Dump</code>
     */
    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);
        d.add("Client", getClient$obj());
        d.add("Client", Dump.uint(getClient()));
        d.add("Note", getNote$obj());
        d.add("Note", Dump.uint(getNote()));
    }

}
