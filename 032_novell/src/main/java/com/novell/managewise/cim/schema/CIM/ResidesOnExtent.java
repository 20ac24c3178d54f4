/*
 * Limits a Dependency so that a StorageExtent is the antecedent and a FileSystem is the dependent.
 * Each wide-typed setter tests the runtime type. It forwards a match or null to the typed setter,
 * which stores it through the parent class, and throws IllegalArgumentException for anything else.
 * changeReference swaps an old referenced object for a new one in whichever role still holds it.
 * dumpMembers reports both roles.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 *
 * <p>The ResidesOnExtent association links a FileSystem to its StorageExtent.</p>
 */
public class ResidesOnExtent extends Dependency implements CIMAssociation {
    /** Class Name */
    public final static String $CIMClassName = "CIM_ResidesOnExtent";
    /** CIM Version of this implementation */
    public final static String $version = "V2.1";
    /** Implementation specific revision */
    public final static String $revision = null;

    /**
     * The cast is needed so the call binds to the StorageExtent overload; a plain call would land
     * on this method again and recurse.
     */
    public synchronized void setAntecedent(ManagedSystemElement newValue) {
        if((newValue instanceof StorageExtent) || (newValue == null))
             setAntecedent((StorageExtent)newValue);
        else throw new IllegalArgumentException();
    }

    public synchronized void setAntecedent(StorageExtent newValue) {
        super.setAntecedent(newValue);
    }

    public synchronized void setDependent(ManagedSystemElement newValue) {
        if((newValue instanceof FileSystem) || (newValue == null))
             setDependent((FileSystem)newValue);
        else throw new IllegalArgumentException();
    }

    public synchronized void setDependent(FileSystem newValue) {
        super.setDependent(newValue);
    }

    /**
     * Identity, not equals, decides the match. A newObject that is neither a FileSystem nor null
     * is ignored for the dependent role, and the same holds for StorageExtent on the antecedent.
     */
    protected synchronized void changeReference(CIMObject oldObject, CIMObject newObject) {
        if((oldObject == getDependent$obj()) && ((newObject instanceof FileSystem) || (newObject == null)))
             setDependent((FileSystem)newObject);
        if((oldObject == getAntecedent$obj()) && ((newObject instanceof StorageExtent) || (newObject == null)))
             setAntecedent((StorageExtent)newObject);
    }

    public String getCIMClassName() { return $CIMClassName; }

    /**
     * Each role is added twice under one label, first as the object itself and then through
     * Dump.uint on the plain getter.
     */
    protected void dumpMembers(Dump dump) {
        super.dumpMembers(dump);
        dump.add("Antecedent", getAntecedent$obj(), "Antecedent");
        dump.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
        dump.add("Dependent", getDependent$obj(), "Dependent");
        dump.add("Dependent", Dump.uint(getDependent()), "Dependent");
    }

}
