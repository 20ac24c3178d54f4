package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 * Class MIBProviderSAPDependency
 * <P>Java class for the CIM class CIM_MIBProviderSAPDependency */
public class MIBProviderSAPDependency extends ServiceSAPDependency implements CIMAssociation {

    /**
     * <P> Name of the class as it exists in the CIM Schema.
     */
    public static final String $CIMClassName = "CIM_MIBProviderSAPDependency";

    /**
     * <P> Schema version of the class.
     */
    public static final String $version = "V2.1";

    /**
     * <P> Schema revision of the class.
     */
    public static final String $revision = null;

    /**
     * Overrides the setAntecedent method of class ServiceSAPDependency.
     * Only a MIBProviderSAP or null is accepted.
     * @param Antecedent - Value to set.
     */
    public synchronized void setAntecedent(ServiceAccessPoint Antecedent) {
        // Null passes so the reference can be cleared. Any other ServiceAccessPoint that is not a
        // MIBProviderSAP is refused before anything is stored.
        if (!(Antecedent instanceof com.novell.managewise.cim.schema.CIM.MIBProviderSAP) &&
            Antecedent != null)
            throw new IllegalArgumentException();
        // The cast selects the MIBProviderSAP overload, so this call does not come back here.
        setAntecedent((com.novell.managewise.cim.schema.CIM.MIBProviderSAP) Antecedent);
    }

    /**
     * Sets the Antecedent property of this instance.
     * @param Antecedent - Value to set.
     */
    public synchronized void setAntecedent(MIBProviderSAP Antecedent) {
        // super is needed. An unqualified call would bind to this same overload and recurse.
        super.setAntecedent(Antecedent);
    }

    /**
     * Replaces the Antecedent or Dependent reference that currently points
     * to objectName with source, if source has a fitting type or is null.
     * @param objectName - Object currently referenced.
     * @param source - Object to reference instead.
     */
    protected synchronized void changeReference(CIMObject objectName, CIMObject source) {
        // Matching is by identity, and a source of the wrong type leaves the reference as it was
        // without an error. Dependent accepts any Service, since this class narrows only
        // Antecedent.
        if (objectName == getAntecedent$obj() &&
            (source instanceof MIBProviderSAP || source == null))
            setAntecedent((MIBProviderSAP) source);
        if (objectName == getDependent$obj() &&
            (source instanceof Service || source == null))
            setDependent((Service) source);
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
        // Here Dependent is written before Antecedent, the reverse of the other two associations
        // in this package.
        super.dumpMembers(out);
        out.add("Dependent", getDependent$obj(), "Dependent");
        out.add("Dependent", Dump.uint(getDependent()), "Dependent");
        out.add("Antecedent", getAntecedent$obj(), "Antecedent");
        out.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
    }
}


/* End MIBProviderSAPDependency */
