/*
 * Places a physical package inside a chassis by narrowing the inherited Container references:
 * GroupComponent must be a Chassis and PartComponent a PhysicalPackage. The wider setters check
 * the type before forwarding. changeReference keeps the narrowing when a referenced object is
 * replaced, and dumpMembers lists both references after the parent's members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class PackageInChassis extends Container
	implements CIMAssociation {
    public static final String $CIMClassName = "CIM_PackageInChassis";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    public synchronized void setGroupComponent(PhysicalPackage v) {
	// Here the wide parameter is PhysicalPackage, so a PhysicalPackage that is not a Chassis
	// throws IllegalArgumentException; null clears the reference.
	if ((v instanceof Chassis) || (v == null))
	    setGroupComponent((Chassis) v);
	else
	    throw new IllegalArgumentException();
    }

    public synchronized void setGroupComponent(Chassis v) {
	super.setGroupComponent(v);
    }

    public synchronized void setPartComponent(PhysicalElement v) {
	if ((v instanceof PhysicalPackage) || (v == null))
	    setPartComponent((PhysicalPackage) v);
	else
	    throw new IllegalArgumentException();
    }

    public synchronized void setPartComponent(PhysicalPackage v) {
	super.setPartComponent(v);
    }

    /**
     * A replacement for either role is applied only if it has that role's narrowed type or is
     * null. Otherwise the stale reference is kept silently.
     */
    protected synchronized void changeReference(CIMObject from, CIMObject obj) {
	/* PartComponent */
	if (from == getPartComponent$obj()) {
	    if ((obj instanceof PhysicalPackage) || (obj == null)) {
		setPartComponent((PhysicalPackage) obj);
	    }
	}

	/* GroupComponent */
	if (from == getGroupComponent$obj()) {
	    if ((obj instanceof Chassis) || (obj == null)) {
		setGroupComponent((Chassis) obj);
	    }
	}
    }

    public String getCIMClassName() {
	return $CIMClassName;
    }

    protected void dumpMembers(Dump od) {
	super.dumpMembers(od);

	od.add("GroupComponent", getGroupComponent$obj(), "GroupComponent");
	od.add("GroupComponent", Dump.uint(getGroupComponent()), "GroupComponent");
	od.add("PartComponent", getPartComponent$obj(), "PartComponent");
	od.add("PartComponent", Dump.uint(getPartComponent()), "PartComponent");
    }
}
