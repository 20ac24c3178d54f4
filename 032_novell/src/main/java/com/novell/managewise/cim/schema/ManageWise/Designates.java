/*
 * Associates a LogicalElement Host with a Label Designation. Each end is kept twice: as an object
 * reference whose setter registers it through addReference and drops the previous one through
 * removeReference, and as a Long with a plain setter that touches no references and is not kept in
 * step with the object. changeReference re-points an end when a linked object is swapped,
 * listReferences reports both linked objects once each, and dumpMembers writes both forms of each
 * end.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.LogicalElement;
import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

public class Designates extends CIMObject implements CIMAssociation {
    public static final String $CIMClassName = "ManageWise_Designates";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    private LogicalElement Host$obj;
    private Long Host;

    public synchronized LogicalElement getHost$obj() {
        return Host$obj;
    }

    public synchronized void setHost(LogicalElement Host) {
        // The new object is stored before the old one is released, so the removeReference override
        // below sees the current fields and keeps an object still held by either end, including
        // the same object set again.
        LogicalElement oldHost = this.Host$obj;
        this.Host$obj = Host;
        if (oldHost != null) {
            removeReference(oldHost);
        }
        addReference(this.Host$obj);
    }

    public synchronized Long getHost() {
        return Host;
    }

    public synchronized void setHost(Long Host) {
        this.Host = Host;
    }

    private Label Designation$obj;
    private Long Designation;

    public synchronized Label getDesignation$obj() {
        return Designation$obj;
    }

    public synchronized void setDesignation(Label Designation) {
        Label oldDesignation = this.Designation$obj;
        this.Designation$obj = Designation;
        if (oldDesignation != null) {
            removeReference(oldDesignation);
        }
        addReference(this.Designation$obj);
    }

    public synchronized Long getDesignation() {
        return Designation;
    }

    public synchronized void setDesignation(Long Designation) {
        this.Designation = Designation;
    }

    /* (non-Javadoc)
     * @see com.novell.managewise.cim.schema.CIMObject#removeReference(com.novell.managewise.cim.schema.CIMObject)
     */
    protected synchronized void removeReference(CIMObject ref) {
        // Objects still held as Host or Designation are skipped, so releasing one end never
        // unregisters an object that the other end or the new value still uses.
        if (ref != this.Host$obj &&
            ref != this.Designation$obj) {
            super.removeReference(ref);
        }
    }

    /* (non-Javadoc)
     * @see com.novell.managewise.cim.schema.CIMObject#changeReference(com.novell.managewise.cim.schema.CIMObject, com.novell.managewise.cim.schema.CIMObject)
     */
    protected synchronized void changeReference(CIMObject oldRef, CIMObject newRef) {
        // A replacement of the wrong type is ignored and the old link kept; null clears the end
        // through the setter.
        if (oldRef == getDesignation$obj()) {
            if ((newRef instanceof Label) || newRef == null) {
                setDesignation((Label)newRef);
            }
        }
        if (oldRef == getHost$obj()) {
            if ((newRef instanceof LogicalElement) || newRef == null) {
                setHost((LogicalElement)newRef);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.novell.managewise.cim.schema.CIMObject#listReferences(java.util.Vector)
     */
    protected void listReferences(Vector list) {
        super.listReferences(list);
        // Null ends are skipped, and entries already in the list, including any the superclass
        // added, are not added again.
        if (Host$obj != null && list.contains(Host$obj) == false) {
            list.addElement(Host$obj);
        }
        if (Designation$obj != null && list.contains(Designation$obj) == false) {
            list.addElement(Designation$obj);
        }
    }

    public String getCIMClassName() {
        return "ManageWise_Designates";
    }

    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);
        d.add("Host", getHost$obj());
        d.add("Host", Dump.uint(getHost()));
        d.add("Designation", getDesignation$obj());
        d.add("Designation", Dump.uint(getDesignation()));
    }
}
