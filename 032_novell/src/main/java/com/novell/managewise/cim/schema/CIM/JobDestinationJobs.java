/*
 * Narrows an inherited Antecedent/Dependent association so that only a JobDestination may fill
 * Antecedent and only a Job may fill Dependent. Each general setter checks the type, then passes
 * the value through a typed overload to the inherited setter. changeReference swaps either end in
 * place under the same rules, and dumpMembers writes both ends for debugging.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 * Association between a JobDestination (Antecedent) and a Job (Dependent)
 * that depends on it.
 */

public class JobDestinationJobs extends Dependency
implements CIMAssociation
{
    
    public synchronized void setAntecedent(ManagedSystemElement antecedent)
    {
        // Null is let through, so an end can be cleared; any non-null value of another type is
        // refused.
        if (! (antecedent instanceof JobDestination) && antecedent != null)
            throw new IllegalArgumentException();
        // The cast selects the JobDestination overload, so the call does not recurse into this
        // method.
        setAntecedent((JobDestination) antecedent);
    }
    
    public synchronized void setAntecedent(JobDestination antecedent)
    {
        super.setAntecedent(antecedent);
    }
    
    public synchronized void setDependent(ManagedSystemElement dependent)
    {
        if (! (dependent instanceof Job) && dependent != null)
            throw new IllegalArgumentException();
        setDependent((Job) dependent);
    }
    
    public synchronized void setDependent(Job dependent)
    {
        super.setDependent(dependent);
    }
    
    protected synchronized void changeReference(CIMObject oldRef, CIMObject newRef)
    {
        // Both checks run, so an old reference that fills both ends is replaced in each; a
        // replacement of the wrong type leaves that end unchanged without error.
        if (oldRef == getDependent$obj() && (newRef instanceof Job || newRef == null))
            setDependent((Job) newRef);
        if (oldRef == getAntecedent$obj() && (newRef instanceof JobDestination || newRef == null))
            setAntecedent((JobDestination) newRef);
    }
    
    public String getCIMClassName()
    {
        return $CIMClassName;
    }
    
    /* Static declarations */
    
    public static final String $CIMClassName = "CIM_JobDestinationJobs";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    
    /**
     * dump the class for debugging
     */
    protected void dumpMembers(Dump str)
    {
        super.dumpMembers(str);
        str.add("Antecedent", getAntecedent$obj(), "Antecedent");
        str.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
        str.add("Dependent", getDependent$obj(), "Dependent");
        str.add("Dependent", Dump.uint(getDependent()), "Dependent");
    }
}
