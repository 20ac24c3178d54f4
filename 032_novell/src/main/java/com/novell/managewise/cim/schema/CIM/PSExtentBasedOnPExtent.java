/*
 * Ties a protected space extent to a physical extent by narrowing the inherited Antecedent and
 * Dependent references to PhysicalExtent and ProtectedSpaceExtent. Typed setters guard the wider
 * StorageExtent overloads. changeReference keeps the narrowing when a referenced object is
 * replaced. dumpMembers lists both references after the parent's members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class PSExtentBasedOnPExtent extends BasedOn
	implements CIMAssociation {
    public static final String $CIMClassName = "CIM_PSExtentBasedOnPExtent";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    public synchronized void setAntecedent(StorageExtent v) {
	// For example, a PhysicalExtent is forwarded to the narrow overload, null clears the
	// reference, and any other StorageExtent throws IllegalArgumentException.
	if ((v instanceof PhysicalExtent) || (v == null))
	    setAntecedent((PhysicalExtent) v);
	else
	    throw new IllegalArgumentException();
    }

    public synchronized void setAntecedent(PhysicalExtent v) {
	super.setAntecedent(v);
    }

    public synchronized void setDependent(StorageExtent v) {
	if ((v instanceof ProtectedSpaceExtent) || (v == null))
	    setDependent((ProtectedSpaceExtent) v);
	else
	    throw new IllegalArgumentException();
    }

    public synchronized void setDependent(ProtectedSpaceExtent v) {
	super.setDependent(v);
    }

    /**
     * Dependent and Antecedent are tested separately, so an object held in both roles is replaced
     * in each. A replacement of the wrong type is ignored.
     */
    protected synchronized void changeReference(CIMObject from, CIMObject obj) {
	/* Dependent */
	if (from == getDependent$obj()) {
	    if ((obj instanceof ProtectedSpaceExtent) || (obj == null)) {
		setDependent((ProtectedSpaceExtent) obj);
	    }
	}

	/* Antecedent */
	if (from == getAntecedent$obj()) {
	    if ((obj instanceof PhysicalExtent) || (obj == null)) {
		setAntecedent((PhysicalExtent) obj);
	    }
	}
    }

    public String getCIMClassName() {
	return $CIMClassName;
    }

    protected void dumpMembers(Dump od) {
	super.dumpMembers(od);

	od.add("Antecedent", getAntecedent$obj(), "Antecedent");
	od.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
	od.add("Dependent", getDependent$obj(), "Dependent");
	od.add("Dependent", Dump.uint(getDependent()), "Dependent");
    }
}
