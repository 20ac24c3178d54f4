package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 * This class is an object representation of the CIM class CIM_AssociatedMemory
 */
public class AssociatedMemory extends Dependency implements CIMAssociation {
    /**
     * $CIMClassName is the name of the CIM class corresponding to this java
     * class.
     */
    public final static String $CIMClassName = "CIM_AssociatedMemory";

    /**
     * $version is the version of the CIM class corresponding to this java
     * class.
     */
    public final static String $version = "V2.1";

    /**
     * $revision is the revision number of the CIM class corresponding to this
     * java class.
     */
     public final static String $revision = null;

    /**
     * Set the value of the Antecedent property from a ManagedSystemElement.
     * The method checks at run-time that the ref parameter is a Memory.
     */
    public synchronized void setAntecedent(ManagedSystemElement ref) {
        // Only a Memory or null is accepted. Null clears the role; any other element throws before
        // the property changes.
        if (!(ref instanceof Memory) && ref != null)
            throw new IllegalArgumentException();
        // The cast selects the Memory overload; without it this call would recurse into itself.
        setAntecedent((Memory)ref);
    }


    /**
     * Set the value of the Antecedent property.
     */
    public synchronized void setAntecedent(Memory ref) {
        // super skips the widening overload, so no second type check is made.
        super.setAntecedent(ref);
    }

    /**
     * Set the value of the Dependent property from a ManagedSystemElement.
     * The method checks at run-time that the ref parameter is a LogicalDevice.
     */
    public synchronized void setDependent(ManagedSystemElement ref) {
        if (!(ref instanceof LogicalDevice) && ref != null)
            throw new IllegalArgumentException();
        setDependent((LogicalDevice)ref);
    }


    /**
     * Set the value of the Dependent property.
     */
    public synchronized void setDependent(LogicalDevice ref) {
        super.setDependent(ref);
    }

    /**
     *  Method called when another object makes a request on this object to
     * change a reference. The oldref parameter gives a reference to the
     * object which is bound to this AssociatedMemory object, and newref
     * gives a reference to the new object to which binding must be
     * transferred. The method checks at run-time that newref has a type
     * appropriate for this role.
     */
    protected synchronized void changeReference(CIMObject oldref,
                                                CIMObject newref) {
        // Independent tests: an oldref bound in both roles is rebound in both. A newref of the
        // wrong type is ignored and the old binding kept.
        if (oldref == this.getDependent$obj() && 
            (newref instanceof LogicalDevice || newref == null))
            setDependent((LogicalDevice)newref);
        if (oldref == this.getAntecedent$obj() && 
            (newref instanceof Memory || newref == null))
            setAntecedent((Memory)newref);
    }
    
    /**
    * This method returns the CIM Class name corresponding to this java class.
    */
    public String getCIMClassName() {
	// Must stay equal to $CIMClassName.
	return "CIM_AssociatedMemory";
    }
    
    /**
     * This method dumps the contents of a AssociatedMemory object.
     * Primarily for debugging purposes.
     */
    protected void dumpMembers(Dump dump) {
        // Inherited members first, then each role as object and through Dump.uint.
        super.dumpMembers(dump);
        dump.add("Antecedent", getAntecedent$obj(),"Antecedent");
        dump.add("Antecedent", Dump.uint(getAntecedent()),"Antecedent");
        dump.add("Dependent", getDependent$obj(),"Dependent");
        dump.add("Dependent", Dump.uint(getDependent()),"Dependent");

    }

}
