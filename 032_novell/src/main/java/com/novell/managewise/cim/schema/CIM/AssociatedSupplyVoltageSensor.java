package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 * This class is an object representation of the CIM class
 * CIM_AssociatedSupplyVoltageSensor
 */
public class AssociatedSupplyVoltageSensor extends AssociatedSensor implements
    CIMAssociation {
    /**
     * $CIMClassName is the name of the CIM class corresponding to this java
     * class.
     */
    public final static String $CIMClassName = "CIM_AssociatedSupplyVoltageSensor";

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
     * Set the value of the Antecedent property from a Sensor. The method
     * checks at run-time that the ref parameter is a VoltageSensor.
     */
    public synchronized void setAntecedent(Sensor ref) {
        // This overrides AssociatedSensor's Sensor setter. The inherited ManagedSystemElement
        // setter casts to Sensor and dispatches here, so every path requires a VoltageSensor or
        // null.
        if (!(ref instanceof VoltageSensor) && ref != null)
            throw new IllegalArgumentException();
        // The cast picks the VoltageSensor overload; without it the call would recurse into this
        // method.
        setAntecedent((VoltageSensor)ref);
    }


    /**
     * Set the value of the Antecedent property.
     */
    public synchronized void setAntecedent(VoltageSensor ref) {
        // super runs AssociatedSensor's Sensor setter non-virtually, so the value is not tested
        // against VoltageSensor again.
        super.setAntecedent(ref);
    }

    /**
     * Set the value of the Dependent property from a LogicalDevice. The
     * method checks at run-time that the ref parameter is a PowerSupply.
     */
    public synchronized void setDependent(LogicalDevice ref) {
        // Same narrowing for Dependent: a PowerSupply or null. This is also reached from the
        // inherited ManagedSystemElement setter.
        if (!(ref instanceof PowerSupply) && ref != null)
            throw new IllegalArgumentException();
        // The cast is needed for the same overload reason as in the Antecedent setter.
        setDependent((PowerSupply)ref);
    }


    /**
     * Set the value of the Dependent property.
     */
    public synchronized void setDependent(PowerSupply ref) {
        super.setDependent(ref);
    }

    // 1 member properties

    /**
     * Get value of MonitoringRange property.
     */
    public synchronized Short getMonitoringRange() {
        return MonitoringRange;
    }

    /**
     * Set the value of the MonitoringRange property.
     */
    public synchronized void setMonitoringRange(Short val) {
        MonitoringRange = val;
    }

    /**
     * Boxed Short, null until set.
     */
    private Short MonitoringRange;

    /**
     *  Method called when another object makes a request on this object to
     * change a reference. The oldref parameter gives a reference to the
     * object which is bound to this AssociatedSupplyVoltageSensor object,
     * and newref gives a reference to the new object to which binding must
     * be transferred. The method checks at run-time that newref has a
     * type appropriate for this role.
     */
    protected synchronized void changeReference(CIMObject oldref,
                                                CIMObject newref) {
        // A plain Sensor or LogicalDevice that the parent would accept is ignored here, and the
        // old binding is kept. Both roles are tested independently.
        if (oldref == this.getDependent$obj() && 
            (newref instanceof PowerSupply || newref == null))
            setDependent((PowerSupply)newref);
        if (oldref == this.getAntecedent$obj() && 
            (newref instanceof VoltageSensor || newref == null))
            setAntecedent((VoltageSensor)newref);
    }
    
    /**
    * This method returns the CIM Class name corresponding to this java class.
    */
    public String getCIMClassName() {
	return "CIM_AssociatedSupplyVoltageSensor";
    }
    
    /**
     * This method dumps the contents of a AssociatedSupplyVoltageSensor
     * object. Primarily for debugging purposes.
     */
    protected void dumpMembers(Dump dump) {
        // Parent entries go first, then this class's roles and MonitoringRange.
        super.dumpMembers(dump);
        dump.add("Antecedent", getAntecedent$obj(),"Antecedent");
        dump.add("Antecedent", Dump.uint(getAntecedent()),"Antecedent");
        dump.add("Dependent", getDependent$obj(),"Dependent");
        dump.add("Dependent", Dump.uint(getDependent()),"Dependent");
        dump.add("MonitoringRange", Dump.uint(getMonitoringRange()));

    }

}
