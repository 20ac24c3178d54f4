/*
 * Ties an OperatingSystem, as the group end, to a Process, as the part end, by narrowing the two
 * references that Component holds. Each setter that takes a ManagedSystemElement checks the type
 * and then forwards through a typed overload to the superclass, and changeReference swaps an end
 * only when the replacement has the right type.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 * The class associates an OperatingSystem to the Processes running on that OS.
 * An OSProcess, therefore, represents the CIM_OperatingSystem subcomponents.
 *
 * public class OSProcess extends Component: 
 *  Component
 *    |____OSProcess
 *
 * implements:
 *  CIMAssociation
 */
public class OSProcess extends Component implements CIMAssociation {
    public static final String $CIMClassName = "CIM_OSProcess";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * Null passes the check and clears the end; any other value that is not an OperatingSystem
     * raises IllegalArgumentException before anything is stored.
     */
    public synchronized void setGroupComponent(ManagedSystemElement ref)
	throws IllegalArgumentException {
	if (!(ref instanceof com.novell.managewise.cim.schema.CIM.OperatingSystem
	    ) && (ref != null)) {
	    throw new IllegalArgumentException();
	}
	// The cast makes the compiler pick the OperatingSystem overload below rather than calling this
	// method again.
	setGroupComponent((com.novell.managewise.cim.schema.CIM.OperatingSystem) ref);
    }
    public synchronized void setGroupComponent(
com.novell.managewise.cim.schema.CIM.OperatingSystem ref) {
	super.setGroupComponent(ref);
    }
    public synchronized void setPartComponent(ManagedSystemElement ref)
	throws IllegalArgumentException {
	if (!(ref instanceof com.novell.managewise.cim.schema.CIM.Process
	    ) && (ref != null)) {
	    throw new IllegalArgumentException();
	}
	setPartComponent((com.novell.managewise.cim.schema.CIM.Process) ref);
    }
    public synchronized void setPartComponent(
com.novell.managewise.cim.schema.CIM.Process ref) {
	super.setPartComponent(ref);
    }

    /**
     * An end is replaced only when oldRef is the very object it holds now and ref is of the
     * required type or null; a ref of the wrong type is ignored with no error.
     */
    protected synchronized void changeReference(CIMObject oldRef, CIMObject ref) {
	if (oldRef == getPartComponent$obj()) {
	    if((ref instanceof com.novell.managewise.cim.schema.CIM.Process) || (ref == null)) {
		setPartComponent((com.novell.managewise.cim.schema.CIM.Process) ref);
	    }
	}
	if (oldRef == getGroupComponent$obj()) {
	    if((ref instanceof com.novell.managewise.cim.schema.CIM.OperatingSystem) || (ref == null)) {
		setGroupComponent((com.novell.managewise.cim.schema.CIM.OperatingSystem) ref);
	    }
	}
    }

    public String getCIMClassName() {
        return $CIMClassName;
    }

    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);


	// Each end is added twice under one name: once as the held object and once as the
	// getGroupComponent() value through Dump.uint.
	d.add("GroupComponent", 
	      getGroupComponent$obj(), "GroupComponent");
	d.add("GroupComponent", 
	      Dump.uint(getGroupComponent()), "GroupComponent");
	d.add("PartComponent", 
	      getPartComponent$obj(), "PartComponent");
	d.add("PartComponent", 
	      Dump.uint(getPartComponent()), "PartComponent");
    }
}
