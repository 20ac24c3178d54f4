/*
 * Limits a Dependency so that both ends are LogicalNetwork objects: the network being built is the
 * dependent, and a network it runs over is the antecedent. Each wide-typed setter forwards a
 * LogicalNetwork or null to its typed overload and otherwise throws IllegalArgumentException.
 * changeReference replaces a referenced network in whichever roles hold it, and dumpMembers
 * reports both roles.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 *
 * <p>The RunsOver relationship defines the networks over which this LogicalNetwork is built.</p>
 */
public class RunsOver extends Dependency implements CIMAssociation {
    /** Class Name */
    public final static String $CIMClassName = "CIM_RunsOver";
    /** CIM Version of this implementation */
    public final static String $version = "V2.1";
    /** Implementation specific revision */
    public final static String $revision = null;

    /**
     * Only the type is enforced, so the same network may be set as both dependent and antecedent.
     */
    public synchronized void setDependent(ManagedSystemElement newValue) {
        if((newValue instanceof LogicalNetwork) || (newValue == null))
             setDependent((LogicalNetwork)newValue);
        else throw new IllegalArgumentException();
    }

    public synchronized void setDependent(LogicalNetwork newValue) {
        super.setDependent(newValue);
    }

    /**
     * The cast selects setAntecedent(LogicalNetwork); a call without it would recurse into this
     * method.
     */
    public synchronized void setAntecedent(ManagedSystemElement newValue) {
        if((newValue instanceof LogicalNetwork) || (newValue == null))
             setAntecedent((LogicalNetwork)newValue);
        else throw new IllegalArgumentException();
    }

    public synchronized void setAntecedent(LogicalNetwork newValue) {
        super.setAntecedent(newValue);
    }

    /**
     * Neither check returns early. If the same network fills both roles and is replaced by another
     * LogicalNetwork, both roles switch to the new one. A non-network newObject changes nothing.
     */
    protected synchronized void changeReference(CIMObject oldObject, CIMObject newObject) {
        if((oldObject == getAntecedent$obj()) && ((newObject instanceof LogicalNetwork) || (newObject == null)))
             setAntecedent((LogicalNetwork)newObject);
        if((oldObject == getDependent$obj()) && ((newObject instanceof LogicalNetwork) || (newObject == null)))
             setDependent((LogicalNetwork)newObject);
    }

    public String getCIMClassName() { return $CIMClassName; }

    /**
     * Dependent is written first here, each role as the object and then as the getter's value
     * through Dump.uint.
     */
    protected void dumpMembers(Dump dump) {
        super.dumpMembers(dump);
        dump.add("Dependent", getDependent$obj(), "Dependent");
        dump.add("Dependent", Dump.uint(getDependent()), "Dependent");
        dump.add("Antecedent", getAntecedent$obj(), "Antecedent");
        dump.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
    }

}
