/*
 * Association tying a PhysicalCapacity to a PhysicalElement, storing each end as an object plus an
 * independent Long value. The object setters pass the displaced object to removeReference and
 * register the new one with addReference. removeReference is overridden to ignore objects still
 * held on either end. listReferences appends both ends without duplicates, and changeReference
 * retargets an end when an object it refers to is replaced.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

public class ElementCapacity extends CIMObject implements CIMAssociation {

    public static final String $CIMClassName = "CIM_ElementCapacity";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    
    private PhysicalCapacity Capacity$obj;
    /**
     * This changes only through setCapacity(Long); replacing Capacity$obj leaves it as it was.
     */
    private Long Capacity;
    private PhysicalElement Element$obj;
    private Long Element;
    
    public synchronized PhysicalCapacity getCapacity$obj() { return Capacity$obj; }
    public synchronized void setCapacity(PhysicalCapacity value) {
        PhysicalCapacity old = Capacity$obj;
        Capacity$obj = value;
        if (old != null) {
            removeReference(old);
        }
        addReference(Capacity$obj);
    }
    public synchronized Long getCapacity() { return Capacity; }
    public synchronized void setCapacity(Long value) { Capacity = value; }
    public synchronized PhysicalElement getElement$obj() { return Element$obj; }
    public synchronized void setElement(PhysicalElement value) {
        PhysicalElement old = Element$obj;
        Element$obj = value;
        if (old != null) {
            removeReference(old);
        }
        addReference(Element$obj);
    }
    public synchronized Long getElement() { return Element; }
    public synchronized void setElement(Long value) { Element = value; }
    
    protected synchronized void removeReference(CIMObject obj) {
        // This guard keeps an object registered when setCapacity or setElement is called again
        // with the object already held. In that case old and the field are the same object.
        if (obj == Capacity$obj || obj == Element$obj) {
            return;
        }
        super.removeReference(obj);
    }
    protected synchronized void changeReference(CIMObject old, CIMObject replacement) {
        // The element end is checked before the capacity end, each against its current field. A
        // replacement of the wrong type leaves that end unchanged.
        if (old == getElement$obj() && (replacement instanceof PhysicalElement || replacement == null)) {
            setElement((PhysicalElement)replacement);
        }
        if (old == getCapacity$obj() && (replacement instanceof PhysicalCapacity || replacement == null)) {
            setCapacity((PhysicalCapacity)replacement);
        }
    }
    protected void listReferences(Vector rlist) {
        super.listReferences(rlist);
        if (Capacity$obj != null && !rlist.contains(Capacity$obj)) {
            rlist.addElement(Capacity$obj);
        }
        if (Element$obj != null && !rlist.contains(Element$obj)) {
            rlist.addElement(Element$obj);
        }
    }
    
    public String getCIMClassName() {
        return "CIM_ElementCapacity";
    }
    
    protected void dumpMembers(Dump $d) {
        super.dumpMembers($d);
        $d.add("Capacity",getCapacity$obj());
        $d.add("Capacity",Dump.uint(getCapacity()));
        $d.add("Element",getElement$obj());
        $d.add("Element",Dump.uint(getElement()));
    }

}
