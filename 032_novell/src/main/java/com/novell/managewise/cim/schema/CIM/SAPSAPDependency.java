/*
 * Limits a Dependency so that both antecedent and dependent are ServiceAccessPoint objects. The
 * setters taking ManagedSystemElement forward a ServiceAccessPoint or null to the typed overload,
 * which stores it through the parent class, and throw IllegalArgumentException for anything else.
 * changeReference re-points each role still holding a replaced object. dumpMembers reports both
 * roles after the parent's members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 *
 * <p>This relationship defines a dependency between two ServiceAccessPoints.</p>
 */
public class SAPSAPDependency extends Dependency implements CIMAssociation {
    /** Class Name */
    public final static String $CIMClassName = "CIM_SAPSAPDependency";
    /** CIM Version of this implementation */
    public final static String $version = "V2.1";
    /** Implementation specific revision */
    public final static String $revision = null;

    /**
     * Null is allowed and clears the antecedent through the ServiceAccessPoint overload chosen by
     * the cast.
     */
    public synchronized void setAntecedent(ManagedSystemElement newValue) {
        if((newValue instanceof ServiceAccessPoint) || (newValue == null))
             setAntecedent((ServiceAccessPoint)newValue);
        else throw new IllegalArgumentException();
    }

    public synchronized void setAntecedent(ServiceAccessPoint newValue) {
        super.setAntecedent(newValue);
    }

    /**
     * Nothing stops one access point from being both dependent and antecedent, since only the type
     * is checked.
     */
    public synchronized void setDependent(ManagedSystemElement newValue) {
        if((newValue instanceof ServiceAccessPoint) || (newValue == null))
             setDependent((ServiceAccessPoint)newValue);
        else throw new IllegalArgumentException();
    }

    public synchronized void setDependent(ServiceAccessPoint newValue) {
        super.setDependent(newValue);
    }

    /**
     * The dependent is checked first, then the antecedent, and both can change in one call when
     * the same object fills both roles. A newObject that is not a ServiceAccessPoint and not null
     * leaves both roles as they were.
     */
    protected synchronized void changeReference(CIMObject oldObject, CIMObject newObject) {
        if((oldObject == getDependent$obj()) && ((newObject instanceof ServiceAccessPoint) || (newObject == null)))
             setDependent((ServiceAccessPoint)newObject);
        if((oldObject == getAntecedent$obj()) && ((newObject instanceof ServiceAccessPoint) || (newObject == null)))
             setAntecedent((ServiceAccessPoint)newObject);
    }

    public String getCIMClassName() { return $CIMClassName; }

    /**
     * Each role appears twice under its label: once as the referenced object and once as the plain
     * getter's value through Dump.uint.
     */
    protected void dumpMembers(Dump dump) {
        super.dumpMembers(dump);
        dump.add("Antecedent", getAntecedent$obj(), "Antecedent");
        dump.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
        dump.add("Dependent", getDependent$obj(), "Dependent");
        dump.add("Dependent", Dump.uint(getDependent()), "Dependent");
    }

}
