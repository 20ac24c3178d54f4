/*
 * Limits a Dependency so that an OperatingSystem is the antecedent and the ComputerSystem it runs
 * on is the dependent. The setters taking ManagedSystemElement accept only the matching subtype or
 * null. They forward it through a cast to the typed overload, which stores it via the parent
 * class, and they throw IllegalArgumentException otherwise. changeReference updates a role when
 * the object it holds is replaced. dumpMembers reports both roles.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 *
 * <p>The RunningOS relationship defines which ComputerSystem has an
 * OperatingSystem running on it.</p>
 */
public class RunningOS extends Dependency implements CIMAssociation {
    /** Class Name */
    public final static String $CIMClassName = "CIM_RunningOS";
    /** CIM Version of this implementation */
    public final static String $version = "V2.1";
    /** Implementation specific revision */
    public final static String $revision = null;

    /**
     * Handing a ComputerSystem to this setter throws, because only an OperatingSystem or null is
     * accepted as antecedent.
     */
    public synchronized void setAntecedent(ManagedSystemElement newValue) {
        if((newValue instanceof OperatingSystem) || (newValue == null))
             setAntecedent((OperatingSystem)newValue);
        else throw new IllegalArgumentException();
    }

    public synchronized void setAntecedent(OperatingSystem newValue) {
        super.setAntecedent(newValue);
    }

    /**
     * The cast chooses setDependent(ComputerSystem); without it overload resolution would pick
     * this method again.
     */
    public synchronized void setDependent(ManagedSystemElement newValue) {
        if((newValue instanceof ComputerSystem) || (newValue == null))
             setDependent((ComputerSystem)newValue);
        else throw new IllegalArgumentException();
    }

    public synchronized void setDependent(ComputerSystem newValue) {
        super.setDependent(newValue);
    }

    /**
     * A role changes only if it holds exactly oldObject and newObject fits that role's type or is
     * null. A mismatched newObject is silently skipped.
     */
    protected synchronized void changeReference(CIMObject oldObject, CIMObject newObject) {
        if((oldObject == getDependent$obj()) && ((newObject instanceof ComputerSystem) || (newObject == null)))
             setDependent((ComputerSystem)newObject);
        if((oldObject == getAntecedent$obj()) && ((newObject instanceof OperatingSystem) || (newObject == null)))
             setAntecedent((OperatingSystem)newObject);
    }

    public String getCIMClassName() { return $CIMClassName; }

    /**
     * Antecedent is written before Dependent, each once as the object and once through Dump.uint.
     */
    protected void dumpMembers(Dump dump) {
        super.dumpMembers(dump);
        dump.add("Antecedent", getAntecedent$obj(), "Antecedent");
        dump.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
        dump.add("Dependent", getDependent$obj(), "Dependent");
        dump.add("Dependent", Dump.uint(getDependent()), "Dependent");
    }

}
