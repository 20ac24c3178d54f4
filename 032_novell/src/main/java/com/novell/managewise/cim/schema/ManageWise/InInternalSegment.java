/*
 * Narrows the general segment membership association to a ManageWise internal segment as group and
 * an internal L2 protocol endpoint as part. Public setters for the general types validate and
 * forward to typed overloads that store through the superclass. changeReference swaps a referenced
 * object via the typed setters, and dumpMembers records both references after the superclass
 * members.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.InSegment;

public
/** Membership of an internal L2 protocol endpoint in an internal segment. */
class InInternalSegment extends InSegment implements com.novell.managewise.cim.schema.CIMAssociation {
	public static final java.lang.String $CIMClassName = "ManageWise_InInternalSegment";
	public static final java.lang.String $version = "V2.1";
	public static final java.lang.String $revision = null;

	/** References an instance of ManageWise internal segment. */
	public synchronized void setGroupComponent(com.novell.managewise.cim.schema.CIM.Segment obj_) {
		if (obj_ instanceof InternalSegment || obj_ == null) {
			setGroupComponent((InternalSegment) obj_);
		} else {
			throw new IllegalArgumentException();
		}
	}

	public synchronized void setGroupComponent(InternalSegment obj_) {
		super.setGroupComponent(obj_);
	}

	/** References an instance of ManageWise internal L2 protocol endpoint. */
	public synchronized void setPartComponent(com.novell.managewise.cim.schema.CIM.L2ProtocolEndpoint obj_) {
		// Null is allowed to clear the part; any L2ProtocolEndpoint that is not an
		// InternalL2ProtocolEndpoint throws IllegalArgumentException.
		if (obj_ instanceof InternalL2ProtocolEndpoint || obj_ == null) {
			// The cast routes the call to the typed overload; both methods are synchronized, and
			// Java's reentrant locks let the nested call proceed.
			setPartComponent((InternalL2ProtocolEndpoint) obj_);
		} else {
			throw new IllegalArgumentException();
		}
	}

	public synchronized void setPartComponent(InternalL2ProtocolEndpoint obj_) {
		super.setPartComponent(obj_);
	}

	protected synchronized void changeReference(com.novell.managewise.cim.schema.CIMObject oldObject_, com.novell.managewise.cim.schema.CIMObject newObject_) {
		// The reference is matched by identity and replaced only when newObject_ is an
		// InternalL2ProtocolEndpoint or null.
		if (oldObject_ == getPartComponent$obj() && (newObject_ instanceof InternalL2ProtocolEndpoint || newObject_ == null)) {
			setPartComponent((InternalL2ProtocolEndpoint) newObject_);
		}
		if (oldObject_ == getGroupComponent$obj() && (newObject_ instanceof InternalSegment || newObject_ == null)) {
			setGroupComponent((InternalSegment) newObject_);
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
