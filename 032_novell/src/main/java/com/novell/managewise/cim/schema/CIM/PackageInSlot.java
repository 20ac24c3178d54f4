/*
 * Links a Slot, as Antecedent, to a PhysicalPackage, as Dependent, by narrowing the inherited
 * Dependency references. Each wide ManagedSystemElement setter checks the type and forwards to its
 * narrow overload. changeReference uses the same check when a referenced object is replaced.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class PackageInSlot extends Dependency
	implements CIMAssociation {
    public static final String $CIMClassName = "CIM_PackageInSlot";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    public synchronized void setAntecedent(ManagedSystemElement v) {
	// A Slot or null is forwarded to setAntecedent(Slot); anything else throws
	// IllegalArgumentException.
	if ((v instanceof Slot) || (v == null))
	    setAntecedent((Slot) v);
	else
	    throw new IllegalArgumentException();
    }

    public synchronized void setAntecedent(Slot v) {
	super.setAntecedent(v);
    }

    public synchronized void setDependent(ManagedSystemElement v) {
	if ((v instanceof PhysicalPackage) || (v == null))
	    setDependent((PhysicalPackage) v);
	else
	    throw new IllegalArgumentException();
    }

    public synchronized void setDependent(PhysicalPackage v) {
	super.setDependent(v);
    }

    /**
     * An identity match on from decides which role changes. An obj of the wrong type is dropped
     * silently, leaving the previous reference.
     */
    protected synchronized void changeReference(CIMObject from, CIMObject obj) {
	/* Dependent */
	if (from == getDependent$obj()) {
	    if ((obj instanceof PhysicalPackage) || (obj == null)) {
		setDependent((PhysicalPackage) obj);
	    }
	}

	/* Antecedent */
	if (from == getAntecedent$obj()) {
	    if ((obj instanceof Slot) || (obj == null)) {
		setAntecedent((Slot) obj);
	    }
	}
    }

    public String getCIMClassName() {
	return $CIMClassName;
    }

    protected void dumpMembers(Dump od) {
	super.dumpMembers(od);

	// Each role is written twice under its name: first the referenced object, then getAntecedent
	// or getDependent formatted by Dump.uint.
	od.add("Antecedent", getAntecedent$obj(), "Antecedent");
	od.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
	od.add("Dependent", getDependent$obj(), "Dependent");
	od.add("Dependent", Dump.uint(getDependent()), "Dependent");
    }
}
