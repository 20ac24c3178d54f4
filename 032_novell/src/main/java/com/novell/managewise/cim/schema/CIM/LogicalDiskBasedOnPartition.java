/*
 * Narrows an inherited BasedOn association between storage extents so that Antecedent holds only a
 * DiskPartition and Dependent only a LogicalDisk. Checked general setters forward to the inherited
 * setters through typed overloads, and changeReference swaps either end under the same type rule.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 * Association indicating the DiskPartition (Antecedent) on which a
 * LogicalDisk (Dependent) is based.
 */

public class LogicalDiskBasedOnPartition extends BasedOn
implements CIMAssociation
{
    
    public synchronized void setAntecedent(StorageExtent antecedent)
    {
        // Here the general parameter is StorageExtent rather than ManagedSystemElement; a null
        // passes through and clears the end.
        if (! (antecedent instanceof DiskPartition) && antecedent != null)
            throw new IllegalArgumentException();
        setAntecedent((DiskPartition) antecedent);
    }
    
    public synchronized void setAntecedent(DiskPartition antecedent)
    {
        super.setAntecedent(antecedent);
    }
    
    public synchronized void setDependent(StorageExtent dependent)
    {
        if (! (dependent instanceof LogicalDisk) && dependent != null)
            throw new IllegalArgumentException();
        // Casting to LogicalDisk selects the typed overload below, so the check is not repeated.
        setDependent((LogicalDisk) dependent);
    }
    
    public synchronized void setDependent(LogicalDisk dependent)
    {
        super.setDependent(dependent);
    }
    
    protected synchronized void changeReference(CIMObject oldRef, CIMObject newRef)
    {
        // A null newRef clears the matching end; a newRef that is a StorageExtent but not a
        // LogicalDisk is ignored, and the old reference stays.
        if (oldRef == getDependent$obj() && (newRef instanceof LogicalDisk || newRef == null))
            setDependent((LogicalDisk) newRef);
        if (oldRef == getAntecedent$obj() && (newRef instanceof DiskPartition || newRef == null))
            setAntecedent((DiskPartition) newRef);
    }
    
    public String getCIMClassName()
    {
        return $CIMClassName;
    }
    
    /* Static declarations */
    
    public static final String $CIMClassName = "CIM_LogicalDiskBasedOnPartition";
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
