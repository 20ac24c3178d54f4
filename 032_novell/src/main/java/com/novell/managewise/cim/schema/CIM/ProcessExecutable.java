package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 * Class CIM_ProcessExecutable
 */
public class ProcessExecutable extends Dependency implements CIMAssociation {

    public final static String $CIMClassName = "CIM_ProcessExecutable";
    public final static String $version = "V2.1";
    public final static String $revision = null;

    /* Antecedent defined in Dependency */
    /* Dependent defined in Dependency */

    /**
     * Mutator method for the Antecedent; only a DataFile or null is accepted
     * @see Dependency
     * @param value 
     */
    public synchronized void setAntecedent(ManagedSystemElement value) {
        // instanceof is false for null, so this null test is what lets null through to clear the
        // reference.
        if (!(value instanceof DataFile) && value != null) {
            throw new IllegalArgumentException();
        }
        // The cast makes the compiler pick the DataFile overload; without it this call would
        // resolve to this same method and recurse.
        setAntecedent((DataFile)value);
    }

    /**
     * Mutator method for the Antecedent 
     * @see Dependency
     * @param value 
     */
    public synchronized void setAntecedent(DataFile value) {
        super.setAntecedent(value);
    }

    /**
     * Mutator method for the Dependent; only a Process or null is accepted
     * @see Dependency
     * @param value 
     */
    public synchronized void setDependent(ManagedSystemElement value) {
        // Null passes this check and clears the Dependent. Any other non-Process value throws
        // IllegalArgumentException.
        if (!(value instanceof Process) && value != null) {
            throw new IllegalArgumentException();
        }
        // The Process cast selects the typed overload and avoids calling this method again.
        setDependent((Process)value);
    }

    /**
     * Mutator method for the Dependent 
     * @see Dependency
     * @param value 
     */
    public synchronized void setDependent(Process value) {
        super.setDependent(value);
    }

    /**
     * Used to replace references to this CIM Object
     * with a new CIM Object
     * @param oldObj Reference to be removed
     * @param newObj Reference to added
     */
    protected synchronized void changeReference(CIMObject oldObj, CIMObject newObj) {
        // Matched by identity against the current Dependent. If newObj has the wrong type, the
        // reference is left unchanged; if newObj is null, the reference is cleared.
        if (oldObj == this.getDependent$obj() &&
          (newObj instanceof Process || newObj == null)) {
            setDependent((Process)newObj);
        }
        // Checked separately from the Dependent, so one object held in both roles is replaced in
        // each role where newObj fits the type.
        if (oldObj == this.getAntecedent$obj() &&
          (newObj instanceof DataFile || newObj == null)) {
            setAntecedent((DataFile)newObj);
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
     * Dump a ProcessExecutable object
     * @see Dump
     * @param writer Dump destination
     */
    protected void dumpMembers(Dump writer) {
        super.dumpMembers(writer);
        // Both the referenced object and the value from getAntecedent() are written under the same
        // name.
        writer.add("Antecedent", getAntecedent$obj(), "Antecedent");
        writer.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
        writer.add("Dependent", getDependent$obj(), "Dependent");
        writer.add("Dependent", Dump.uint(getDependent()), "Dependent");
    } // dumpMembers
} // ProcessExecutable
