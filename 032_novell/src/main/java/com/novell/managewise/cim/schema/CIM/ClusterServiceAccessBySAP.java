/*
 * Narrows the two roles of ServiceAccessBySAP: the Antecedent must be a ClusteringService and the
 * Dependent a ClusteringSAP. Each wide setter checks the type and forwards to a narrow overload,
 * which passes the value to the superclass. changeReference applies the same type rules when a
 * referenced object is swapped.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class ClusterServiceAccessBySAP
            extends ServiceAccessBySAP
            implements CIMAssociation {

    public static final String $CIMClassName = "CIM_ClusterServiceAccessBySAP";

    public static final String $version = "V2.1";

    public static final String $revision = null;

    /**
     * Null passes the check, so the role can still be cleared, and any other type throws
     * IllegalArgumentException. The cast binds the call to the ClusteringService overload, so this
     * method does not call itself.
     */
    public synchronized void setAntecedent(Service Antecedent) {
        if (Antecedent instanceof ClusteringService || Antecedent == null)
            setAntecedent((ClusteringService)Antecedent);
        else
            throw new IllegalArgumentException();
    }

    /**
     * The super call goes straight to the inherited setter, so it does not come back through the
     * checking overload above.
     */
    public synchronized void setAntecedent(ClusteringService Antecedent) {
        super.setAntecedent(Antecedent);
    }

    public synchronized void setDependent(ServiceAccessPoint Dependent) {
        if (Dependent instanceof ClusteringSAP || Dependent == null)
            setDependent((ClusteringSAP)Dependent);
        else
            throw new IllegalArgumentException();
    }

    public synchronized void setDependent(ClusteringSAP Dependent) {
        super.setDependent(Dependent);
    }

    /**
     * When value is replaced by newValue, each role now holding value is reassigned only if
     * newValue fits that role's type or is null; otherwise the role keeps value. Dependent is
     * checked before Antecedent, and if both hold value, both are updated.
     */
    protected synchronized void changeReference(CIMObject value, CIMObject newValue) {
        {
            CIMObject pobj = getDependent$obj();
            if (value == pobj && (newValue instanceof ClusteringSAP || newValue == null))
                setDependent((ClusteringSAP)newValue);
        }
        {
            CIMObject pobj = getAntecedent$obj();
            if (value == pobj && (newValue instanceof ClusteringService || newValue == null))
                setAntecedent((ClusteringService)newValue);
        }
    }

    public String getCIMClassName() {
        return $CIMClassName;
    }

    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);
        // Each role is written twice: once as the object and once in numeric form through
        // Dump.uint.
        d.add("Antecedent", getAntecedent$obj(), "Antecedent");
        d.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
        d.add("Dependent", getDependent$obj(), "Dependent");
        d.add("Dependent", Dump.uint(getDependent()), "Dependent");
    }
}
