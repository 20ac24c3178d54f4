/*
 * Association between a ManagedSystemElement and a Configuration, each end kept as an object
 * reference plus a separate Long value. Changing an end's object removes the old target from the
 * inherited reference bookkeeping and adds the new one. removeReference is overridden to keep any
 * object still held on either end. listReferences reports each end once, and changeReference moves
 * an end to a replacement of the right type.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

/**
A Configuration for a ManagedSystemElement.
*/
public class ElementConfiguration extends CIMObject implements CIMAssociation {

    public static final String $CIMClassName = "CIM_ElementConfiguration";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    
    //<********** BEGIN ATTRIBUTES **********>

    /**
    The ManagedSystemElement for which the Configuration is relevant.
    */
    private ManagedSystemElement Element$obj;
    /**
     * This is not derived from Element$obj: only setElement(Long) changes it, and dumpMembers
     * writes both values side by side.
     */
    private Long Element;
    
    /**
    The configuration.
    */
    private Configuration Configuration$obj;
    private Long Configuration;

    //<********** END ATTRIBUTES **********>

    
    //<********** BEGIN ACCESSORS **********>

    public synchronized ManagedSystemElement getElement$obj() { return Element$obj; }
    public synchronized void setElement(ManagedSystemElement value) {
        ManagedSystemElement old = Element$obj;
        Element$obj = value;
        // The field is updated first, so the removeReference override compares against the new
        // value. old is then dropped unless the Configuration end still holds it.
        if (old != null) {
            removeReference(old);
        }
        addReference(Element$obj);
    }
    public synchronized Long getElement() { return Element; }
    public synchronized void setElement(Long value) { Element = value; }
    public synchronized Configuration getConfiguration$obj() { return Configuration$obj; }
    public synchronized void setConfiguration(Configuration value) {
        Configuration old = Configuration$obj;
        Configuration$obj = value;
        if (old != null) {
            removeReference(old);
        }
        addReference(Configuration$obj);
    }
    public synchronized Long getConfiguration() { return Configuration; }
    public synchronized void setConfiguration(Long value) { Configuration = value; }

    //<********** END ACCESSORS **********>

    protected synchronized void removeReference(CIMObject obj) {
        // Example: calling setConfiguration(c) twice with the same c makes old equal
        // Configuration$obj. The call returns here, and c stays registered.
        if (obj == Element$obj || obj == Configuration$obj) {
            return;
        }
        super.removeReference(obj);
    }
    protected synchronized void changeReference(CIMObject old, CIMObject replacement) {
        if (old == getConfiguration$obj() && (replacement instanceof Configuration || replacement == null)) {
            setConfiguration((Configuration)replacement);
        }
        // A replacement that is not a ManagedSystemElement is ignored, and the old element stays
        // referenced.
        if (old == getElement$obj() && (replacement instanceof ManagedSystemElement || replacement == null)) {
            setElement((ManagedSystemElement)replacement);
        }
    }
    protected void listReferences(Vector rlist) {
        super.listReferences(rlist);
        // Null ends are skipped, so an association with neither end set adds nothing beyond the
        // superclass list.
        if (Element$obj != null && !rlist.contains(Element$obj)) {
            rlist.addElement(Element$obj);
        }
        if (Configuration$obj != null && !rlist.contains(Configuration$obj)) {
            rlist.addElement(Configuration$obj);
        }
    }
        
    public String getCIMClassName() {
        return "CIM_ElementConfiguration";
    }
    
    protected void dumpMembers(Dump $d) {
        super.dumpMembers($d);
        $d.add("Element",getElement$obj());
        $d.add("Element",Dump.uint(getElement()));
        $d.add("Configuration",getConfiguration$obj());
        $d.add("Configuration",Dump.uint(getConfiguration()));
    }

}
