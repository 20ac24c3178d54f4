package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 * This class is an object representation of the CIM class
 * CIM_AssociatedProcessorMemory
 */
public class AssociatedProcessorMemory extends AssociatedMemory implements
    CIMAssociation {
    /**
     * $CIMClassName is the name of the CIM class corresponding to this java
     * class.
     */
    public final static String $CIMClassName = "CIM_AssociatedProcessorMemory";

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
     * Set the value of the Dependent property from a LogicalDevice. The
     * method checks at run-time that the ref parameter is a Processor.
     */
    public synchronized void setDependent(LogicalDevice ref) {
        // This overrides the LogicalDevice setter of AssociatedMemory. That class's
        // ManagedSystemElement setter casts and calls this one virtually, so every path into
        // Dependent requires a Processor or null.
        if (!(ref instanceof Processor) && ref != null)
            throw new IllegalArgumentException();
        // The cast picks the Processor overload; without it this call would recurse.
        setDependent((Processor)ref);
    }


    /**
     * Set the value of the Dependent property.
     */
    public synchronized void setDependent(Processor ref) {
        // super runs AssociatedMemory's setter non-virtually, so the value is passed on without
        // re-entering the Processor check.
        super.setDependent(ref);
    }

    // 1 member properties

    /**
     * Get value of BusSpeed property.
     */
    public synchronized Integer getBusSpeed() {
        return BusSpeed;
    }

    /**
     * Set the value of the BusSpeed property.
     */
    public synchronized void setBusSpeed(Integer val) {
        BusSpeed = val;
    }

    /**
     * Boxed Integer, null until set.
     */
    private Integer BusSpeed;

    /**
     *  Method called when another object makes a request on this object to
     * change a reference. The oldref parameter gives a reference to the
     * object which is bound to this AssociatedProcessorMemory object, and
     * newref gives a reference to the new object to which binding must be
     * transferred. The method checks at run-time that newref has a type
     * appropriate for this role.
     */
    protected synchronized void changeReference(CIMObject oldref,
                                                CIMObject newref) {
        // Replaces the parent's version entirely. Dependent needs a Processor here, while
        // Antecedent keeps Memory, which this class does not narrow. A wrong-typed newref is
        // ignored.
        if (oldref == this.getDependent$obj() && 
            (newref instanceof Processor || newref == null))
            setDependent((Processor)newref);
        if (oldref == this.getAntecedent$obj() && 
            (newref instanceof Memory || newref == null))
            setAntecedent((Memory)newref);
    }
    
    /**
    * This method returns the CIM Class name corresponding to this java class.
    */
    public String getCIMClassName() {
	return "CIM_AssociatedProcessorMemory";
    }
    
    /**
     * This method dumps the contents of a AssociatedProcessorMemory object.
     * Primarily for debugging purposes.
     */
    protected void dumpMembers(Dump dump) {
        // Antecedent is left to the parent's dump; only Dependent and BusSpeed are added here.
        super.dumpMembers(dump);
        dump.add("Dependent", getDependent$obj(),"Dependent");
        dump.add("Dependent", Dump.uint(getDependent()),"Dependent");
        dump.add("BusSpeed", Dump.uint(getBusSpeed()));

    }

}
