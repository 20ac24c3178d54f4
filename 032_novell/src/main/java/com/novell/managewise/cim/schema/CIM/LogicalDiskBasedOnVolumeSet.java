package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 * Class LogicalDiskBasedOnVolumeSet
 * <P>Java class for the CIM class CIM_LogicalDiskBasedOnVolumeSet */
public class LogicalDiskBasedOnVolumeSet extends BasedOn implements CIMAssociation {

    /**
     * <P> Name of the class as it exists in the CIM Schema.
     */
    public static final String $CIMClassName = "CIM_LogicalDiskBasedOnVolumeSet";

    /**
     * <P> Schema version of the class.
     */
    public static final String $version = "V2.1";

    /**
     * <P> Schema revision of the class.
     */
    public static final String $revision = null;

    /**
     * Overrides the setAntecedent method of class BasedOn.
     * Only a VolumeSet or null is accepted.
     * @param Antecedent - Value to set.
     */
    public synchronized void setAntecedent(StorageExtent Antecedent) {
        // Null passes the check so the reference can be cleared. Any other StorageExtent that is
        // not a VolumeSet is refused with IllegalArgumentException before anything is stored.
        if (!(Antecedent instanceof com.novell.managewise.cim.schema.CIM.VolumeSet) &&
            Antecedent != null)
            throw new IllegalArgumentException();
        // The cast makes the compiler pick the VolumeSet overload below, so this call does not
        // come back here. A null argument is cast too and still reaches that overload.
        setAntecedent((com.novell.managewise.cim.schema.CIM.VolumeSet) Antecedent);
    }

    /**
     * Sets the Antecedent property of this instance.
     * @param Antecedent - Value to set.
     */
    public synchronized void setAntecedent(VolumeSet Antecedent) {
        // super is required here. An unqualified setAntecedent would bind to this same VolumeSet
        // overload and recurse without end.
        super.setAntecedent(Antecedent);
    }

    /**
     * Overrides the setDependent method of class BasedOn.
     * Only a LogicalDisk or null is accepted.
     * @param Dependent - Value to set.
     */
    public synchronized void setDependent(StorageExtent Dependent) {
        // As with Antecedent, null clears the reference and any StorageExtent other than a
        // LogicalDisk is refused.
        if (!(Dependent instanceof com.novell.managewise.cim.schema.CIM.LogicalDisk) &&
            Dependent != null)
            throw new IllegalArgumentException();
        // The cast selects the LogicalDisk overload, not this one.
        setDependent((com.novell.managewise.cim.schema.CIM.LogicalDisk) Dependent);
    }

    /**
     * Sets the Dependent property of this instance.
     * @param Dependent - Value to set.
     */
    public synchronized void setDependent(LogicalDisk Dependent) {
        // super keeps the call from binding back to this overload.
        super.setDependent(Dependent);
    }

    /**
     * Replaces the Antecedent or Dependent reference that currently points
     * to objectName with source, if source has a fitting type or is null.
     * @param objectName - Object currently referenced.
     * @param source - Object to reference instead.
     */
    protected synchronized void changeReference(CIMObject objectName, CIMObject source) {
        // Matching is by identity, not equals. A source of the wrong type is ignored without an
        // exception, unlike the setters. Both checks always run, so an object held in both roles
        // is replaced in both.
        if (objectName == getDependent$obj() &&
            (source instanceof LogicalDisk || source == null))
            setDependent((LogicalDisk) source);
        if (objectName == getAntecedent$obj() &&
            (source instanceof VolumeSet || source == null))
            setAntecedent((VolumeSet) source);
    }

    /**
     * Returns the name of the CIM class.
     * @return - String representation of the CIM class name.
     */
    public String getCIMClassName() {
        return $CIMClassName;
    }

    /**
     * <P> Dumps the object to string format.  This can be used to quickly see
     * what the state of an object at a debug point is.
     * @param out - The Dump object to write the properties to.
     */
    protected void dumpMembers(Dump out) {
        // Inherited members are written first, then Antecedent before Dependent.
        super.dumpMembers(out);
        out.add("Antecedent", getAntecedent$obj(), "Antecedent");
        out.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
        out.add("Dependent", getDependent$obj(), "Dependent");
        out.add("Dependent", Dump.uint(getDependent()), "Dependent");
    }
}


/* End LogicalDiskBasedOnVolumeSet */
