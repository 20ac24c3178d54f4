/*
 * Binds a storage redundancy group to one of its physical extents by narrowing the inherited
 * GroupComponent and PartComponent references to StorageRedundancyGroup and PhysicalExtent. The
 * wide setters check the type and forward to the narrow ones. changeReference swaps out a
 * referenced object only when the replacement still fits. dumpMembers appends both references
 * after the parent's output.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class PExtentRedundancyComponent extends RedundancyComponent
	implements CIMAssociation {
    public static final String $CIMClassName = "CIM_PExtentRedundancyComponent";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    public synchronized void setGroupComponent(RedundancyGroup v) {
	// Null passes the check so a reference can be cleared. The cast then picks the
	// StorageRedundancyGroup overload, so a plain RedundancyGroup throws instead of being stored.
	if ((v instanceof StorageRedundancyGroup) || (v == null))
	    setGroupComponent((StorageRedundancyGroup) v);
	else
	    throw new IllegalArgumentException();
    }

    public synchronized void setGroupComponent(StorageRedundancyGroup v) {
	super.setGroupComponent(v);
    }

    public synchronized void setPartComponent(ManagedSystemElement v) {
	if ((v instanceof PhysicalExtent) || (v == null))
	    setPartComponent((PhysicalExtent) v);
	else
	    throw new IllegalArgumentException();
    }

    public synchronized void setPartComponent(PhysicalExtent v) {
	super.setPartComponent(v);
    }

    /**
     * Matching is by identity against the stored objects. A replacement of the wrong type leaves
     * the old reference in place without any error.
     */
    protected synchronized void changeReference(CIMObject from, CIMObject obj) {
	/* PartComponent */
	if (from == getPartComponent$obj()) {
	    if ((obj instanceof PhysicalExtent) || (obj == null)) {
		setPartComponent((PhysicalExtent) obj);
	    }
	}

	/* GroupComponent */
	if (from == getGroupComponent$obj()) {
	    if ((obj instanceof StorageRedundancyGroup) || (obj == null)) {
		setGroupComponent((StorageRedundancyGroup) obj);
	    }
	}
    }

    public String getCIMClassName() {
	return $CIMClassName;
    }

    protected void dumpMembers(Dump od) {
	super.dumpMembers(od);

	od.add("GroupComponent", getGroupComponent$obj(), "GroupComponent");
	// Each role is written twice under the same name: first the referenced object, then the
	// getter's value formatted by Dump.uint.
	od.add("GroupComponent", Dump.uint(getGroupComponent()), "GroupComponent");
	od.add("PartComponent", getPartComponent$obj(), "PartComponent");
	od.add("PartComponent", Dump.uint(getPartComponent()), "PartComponent");
    }
}
