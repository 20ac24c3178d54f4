/*
 * Narrows the general network membership association, not a segment one, to an unnumbered network
 * as group and an unnumbered L3 protocol endpoint as part. Public setters for the general types
 * validate and forward to typed overloads that store through the superclass. changeReference uses
 * the typed setters to swap a referenced object, and dumpMembers reports both references.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.InNetwork;

public
/** Membership of an unnumbered L3 protocol endpoint in an unnumbered network. */
class InUnnumberedNetwork extends InNetwork implements com.novell.managewise.cim.schema.CIMAssociation {
	public static final java.lang.String $CIMClassName = "ManageWise_InUnnumberedNetwork";
	public static final java.lang.String $version = "V2.1";
	public static final java.lang.String $revision = null;

	/** References an instance of unnumbered network. */
	public synchronized void setGroupComponent(com.novell.managewise.cim.schema.CIM.Network obj_) {
		// Null is accepted to clear the group; any other Network throws IllegalArgumentException
		// with no message.
		if (obj_ instanceof UnnumberedNetwork || obj_ == null) {
			// The cast selects the UnnumberedNetwork overload; without it this call would bind to
			// itself and recurse until the stack overflows.
			setGroupComponent((UnnumberedNetwork) obj_);
		} else {
			throw new IllegalArgumentException();
		}
	}

	public synchronized void setGroupComponent(UnnumberedNetwork obj_) {
		super.setGroupComponent(obj_);
	}

	/** References an instance of unnumbered L3 protocol endpoint. */
	public synchronized void setPartComponent(com.novell.managewise.cim.schema.CIM.L3ProtocolEndpoint obj_) {
		// Unlike the segment associations, the part here must be an L3 endpoint, an
		// UnnumberedL3ProtocolEndpoint or null.
		if (obj_ instanceof UnnumberedL3ProtocolEndpoint || obj_ == null) {
			setPartComponent((UnnumberedL3ProtocolEndpoint) obj_);
		} else {
			throw new IllegalArgumentException();
		}
	}

	public synchronized void setPartComponent(UnnumberedL3ProtocolEndpoint obj_) {
		super.setPartComponent(obj_);
	}

	protected synchronized void changeReference(com.novell.managewise.cim.schema.CIMObject oldObject_, com.novell.managewise.cim.schema.CIMObject newObject_) {
		// A wrong-typed newObject_ is skipped without error; the group check below still runs.
		if (oldObject_ == getPartComponent$obj() && (newObject_ instanceof UnnumberedL3ProtocolEndpoint || newObject_ == null)) {
			setPartComponent((UnnumberedL3ProtocolEndpoint) newObject_);
		}
		if (oldObject_ == getGroupComponent$obj() && (newObject_ instanceof UnnumberedNetwork || newObject_ == null)) {
			setGroupComponent((UnnumberedNetwork) newObject_);
		}
	}

	public java.lang.String getCIMClassName() {
		return $CIMClassName;
	}

	protected void dumpMembers(com.novell.managewise.cim.schema.Dump d_) {
		super.dumpMembers(d_);
		d_.add("GroupComponent", getGroupComponent$obj(), "GroupComponent");
		d_.add("GroupComponent", com.novell.managewise.cim.schema.Dump.uint(getGroupComponent()), "GroupComponent");
		d_.add("PartComponent", getPartComponent$obj(), "PartComponent");
		d_.add("PartComponent", com.novell.managewise.cim.schema.Dump.uint(getPartComponent()), "PartComponent");
	}
}
