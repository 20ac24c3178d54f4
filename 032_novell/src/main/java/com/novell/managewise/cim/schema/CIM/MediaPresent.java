package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 * Class MediaPresent
 * <P>Java class for the CIM class CIM_MediaPresent */
public class MediaPresent extends Dependency implements CIMAssociation {

    /**
     * <P> Name of the class as it exists in the CIM Schema.
     */
    public static final String $CIMClassName = "CIM_MediaPresent";

    /**
     * <P> Schema version of the class.
     */
    public static final String $version = "V2.1";

    /**
     * <P> Schema revision of the class.
     */
    public static final String $revision = null;

    /**
     * Overrides the setAntecedent method of class Dependency.
     * Only a MediaAccessDevice or null is accepted.
     * @param Antecedent - Value to set.
     */
    public synchronized void setAntecedent(ManagedSystemElement Antecedent) {
        // Null clears the reference. Any ManagedSystemElement that is not a MediaAccessDevice is
        // refused before anything is stored.
        if (!(Antecedent instanceof com.novell.managewise.cim.schema.CIM.MediaAccessDevice) &&
            Antecedent != null)
            throw new IllegalArgumentException();
        // The cast picks the MediaAccessDevice overload, so this does not recurse.
        setAntecedent((com.novell.managewise.cim.schema.CIM.MediaAccessDevice) Antecedent);
    }

    /**
     * Sets the Antecedent property of this instance.
     * @param Antecedent - Value to set.
     */
    public synchronized void setAntecedent(MediaAccessDevice Antecedent) {
        // super is needed. An unqualified call would bind to this overload again and recurse.
        super.setAntecedent(Antecedent);
    }

    /**
     * Overrides the setDependent method of class Dependency.
     * Only a StorageExtent or null is accepted.
     * @param Dependent - Value to set.
     */
    public synchronized void setDependent(ManagedSystemElement Dependent) {
        // Only a StorageExtent or null passes. Anything else is refused without storing.
        if (!(Dependent instanceof com.novell.managewise.cim.schema.CIM.StorageExtent) &&
            Dependent != null)
            throw new IllegalArgumentException();
        // The cast selects the StorageExtent overload below.
        setDependent((com.novell.managewise.cim.schema.CIM.StorageExtent) Dependent);
    }

    /**
     * Sets the Dependent property of this instance.
     * @param Dependent - Value to set.
     */
    public synchronized void setDependent(StorageExtent Dependent) {
        // super keeps this from binding back to the same overload.
        super.setDependent(Dependent);
    }

    /**
     * Replaces the Antecedent or Dependent reference that currently points
     * to objectName with source, if source has a fitting type or is null.
     * @param objectName - Object currently referenced.
     * @param source - Object to reference instead.
     */
    protected synchronized void changeReference(CIMObject objectName, CIMObject source) {
        // Matching is by identity, and a source of the wrong type is ignored silently. Both checks
        // run, so an object held in both roles is replaced in both.
        if (objectName == getDependent$obj() &&
            (source instanceof StorageExtent || source == null))
            setDependent((StorageExtent) source);
        if (objectName == getAntecedent$obj() &&
            (source instanceof MediaAccessDevice || source == null))
            setAntecedent((MediaAccessDevice) source);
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
        // Parent members come first, then Antecedent before Dependent.
        super.dumpMembers(out);
        out.add("Antecedent", getAntecedent$obj(), "Antecedent");
        out.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
        out.add("Dependent", getDependent$obj(), "Dependent");
        out.add("Dependent", Dump.uint(getDependent()), "Dependent");
    }
}


/* End MediaPresent */
