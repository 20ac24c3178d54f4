package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 *
 * <p>The SCSIInterface association is a specialization of ControlledBy to identify a SCSIController as the 
 * controller of a LogicalDevice.</p>
 */
public class SCSIInterface extends ControlledBy implements CIMAssociation {
    /** Class Name */
    public final static String $CIMClassName = "CIM_SCSIInterface";
    /** CIM Version of this implementation */
    public final static String $version = "V2.1";
    /** Implementation specific revision */
    public final static String $revision = null;
    /** SCSITimeouts property indicates how long the SCSI controller hardware waits before a response starts.*/
    private Integer SCSITimeouts;
    /** SCSIRetries property indicates the number of times a SCSI transaction is retried, upon error, before failing.*/
    private Integer SCSIRetries;

    /**
     * Narrows Antecedent to SCSIController or null, and throws otherwise. The cast picks the
     * SCSIController overload, so the call does not recurse.
     */
    public synchronized void setAntecedent(Controller newValue) {
        if((newValue instanceof SCSIController) || (newValue == null))
             setAntecedent((SCSIController)newValue);
        else throw new IllegalArgumentException();
    }

    public synchronized void setAntecedent(SCSIController newValue) {
        super.setAntecedent(newValue);
    }

    /** <p>Gets SCSITimeouts property indicates how long the SCSI controller hardware waits before a response starts.</p>
     * @return SCSITimeouts property indicates how long the SCSI controller hardware waits before a response starts.
     */
    public synchronized Integer getSCSITimeouts() {
        return SCSITimeouts;
    }

    /** <p>Sets SCSITimeouts property indicates how long the SCSI controller hardware waits before a response starts.</p>
     * @param value SCSITimeouts property indicates how long the SCSI controller hardware waits before a response starts.
     */
    public synchronized void setSCSITimeouts(Integer value) {
        // No range check is made, so zero, negative or null timeouts are stored as given.
        SCSITimeouts = value;
    }

    /** <p>Gets SCSIRetries property indicates the number of times a SCSI transaction is retried, upon error, before failing.</p>
     * @return SCSIRetries property indicates the number of times a SCSI transaction is retried, upon error, before failing.
     */
    public synchronized Integer getSCSIRetries() {
        return SCSIRetries;
    }

    /** <p>Sets SCSIRetries property indicates the number of times a SCSI transaction is retried, upon error, before failing.</p>
     * @param value SCSIRetries property indicates the number of times a SCSI transaction is retried, upon error, before failing.
     */
    public synchronized void setSCSIRetries(Integer value) {
        // A negative or null retry count is stored unchecked.
        SCSIRetries = value;
    }

    /**
     * The Antecedent must be a SCSIController, while the Dependent accepts any LogicalDevice.
     * Matching is by identity, and a wrong-type replacement is ignored.
     */
    protected synchronized void changeReference(CIMObject oldObject, CIMObject newObject) {
        if((oldObject == getAntecedent$obj()) && ((newObject instanceof SCSIController) || (newObject == null)))
             setAntecedent((SCSIController)newObject);
        if((oldObject == getDependent$obj()) && ((newObject instanceof LogicalDevice) || (newObject == null)))
             setDependent((LogicalDevice)newObject);
    }

    public String getCIMClassName() { return $CIMClassName; }

    /**
     * Only Antecedent is re-added here, as the object and through Dump.uint; the two SCSI fields
     * follow, also through Dump.uint.
     */
    protected void dumpMembers(Dump dump) {
        super.dumpMembers(dump);
        dump.add("Antecedent", getAntecedent$obj(), "Antecedent");
        dump.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
        // SCSITimeouts property indicates how long the SCSI controller
        // hardware waits before a response starts.
        dump.add("SCSITimeouts", Dump.uint(getSCSITimeouts()));
        // SCSIRetries property indicates the number of times a SCSI
        // transaction is retried, upon error, before failing.
        dump.add("SCSIRetries", Dump.uint(getSCSIRetries()));
    }

}
