package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 * Class CIM_ProcessThread
 */
public class ProcessThread extends Component implements CIMAssociation {

    public final static String $CIMClassName = "CIM_ProcessThread";
    public final static String $version = "V2.1";
    public final static String $revision = null;

    /* GroupComponent defined in Component */
    /* PartComponent defined in Component */

    /**
     * Mutator method for the GroupComponent; only a Process or null is accepted
     * @see Component
     * @param value 
     */
    public synchronized void setGroupComponent(ManagedSystemElement value) {
        // Null passes, because the instanceof test alone would reject it; any other non-Process
        // value throws IllegalArgumentException.
        if (!(value instanceof Process) && value != null) {
            throw new IllegalArgumentException();
        }
        // The cast selects the Process overload at compile time and prevents recursion into this
        // method.
        setGroupComponent((Process)value);
    }

    /**
     * Mutator method for the GroupComponent 
     * @see Component
     * @param value 
     */
    public synchronized void setGroupComponent(Process value) {
        super.setGroupComponent(value);
    }

    /**
     * Mutator method for the PartComponent; only a Thread or null is accepted
     * @see Component
     * @param value 
     */
    public synchronized void setPartComponent(ManagedSystemElement value) {
        // Only a Thread or null is accepted; anything else throws IllegalArgumentException.
        if (!(value instanceof Thread) && value != null) {
            throw new IllegalArgumentException();
        }
        // The cast picks setPartComponent(Thread), which forwards to Component.
        setPartComponent((Thread)value);
    }

    /**
     * Mutator method for the PartComponent 
     * @see Component
     * @param value 
     */
    public synchronized void setPartComponent(Thread value) {
        super.setPartComponent(value);
    }

    /**
     * Used to replace references to this CIM Object
     * with a new CIM Object
     * @param oldObj Reference to be removed
     * @param newObj Reference to added
     */
    protected synchronized void changeReference(CIMObject oldObj, CIMObject newObj) {
        // The PartComponent is matched by identity. A replacement of the wrong type is ignored,
        // and null clears the reference.
        if (oldObj == this.getPartComponent$obj() &&
          (newObj instanceof Thread || newObj == null)) {
            setPartComponent((Thread)newObj);
        }
        // Checked separately, so an object held as both group and part is replaced in each role
        // its new type allows.
        if (oldObj == this.getGroupComponent$obj() &&
          (newObj instanceof Process || newObj == null)) {
            setGroupComponent((Process)newObj);
        }
    }

    /**
     * Return the wbem CIM class name
     * @return CIM Class Name
     */
    public String getCIMClassName() {
        return $CIMClassName;
    }

    /**
     * Dump a ProcessThread object
     * @see Dump
     * @param writer Dump destination
     */
    protected void dumpMembers(Dump writer) {
        super.dumpMembers(writer);
        // The object and the value from getGroupComponent() are both written under the name
        // GroupComponent.
        writer.add("GroupComponent", getGroupComponent$obj(), "GroupComponent");
        writer.add("GroupComponent", Dump.uint(getGroupComponent()), "GroupComponent");
        writer.add("PartComponent", getPartComponent$obj(), "PartComponent");
        writer.add("PartComponent", Dump.uint(getPartComponent()), "PartComponent");
    } // dumpMembers
} // ProcessThread
