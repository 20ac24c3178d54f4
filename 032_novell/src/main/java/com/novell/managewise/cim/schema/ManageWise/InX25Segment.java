/*
 * Narrows the general segment membership association to an X.25 segment as group and an X.25
 * protocol endpoint as part. The general setters reject other types and hand accepted values to
 * typed overloads that store through the superclass. changeReference swaps a referenced object via
 * the typed setters, and dumpMembers lists both references.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.InSegment;

public
/** Membership of an X.25 protocol endpoint in an X.25 segment. */
class InX25Segment extends InSegment implements com.novell.managewise.cim.schema.CIMAssociation {
	public static final java.lang.String $CIMClassName = "ManageWise_InX25Segment";
	public static final java.lang.String $version = "V2.1";
	public static final java.lang.String $revision = null;

	/** References an instance of X.25 segment. */
	public synchronized void setGroupComponent(com.novell.managewise.cim.schema.CIM.Segment obj_) {
		// Null passes so the group can be cleared; any other Segment throws
		// IllegalArgumentException.
		if (obj_ instanceof X25Segment || obj_ == null) {
			// The cast binds the call to the X25Segment overload, keeping this method from calling
			// itself.
			setGroupComponent((X25Segment) obj_);
		} else {
			throw new IllegalArgumentException();
		}
	}

	public synchronized void setGroupComponent(X25Segment obj_) {
		super.setGroupComponent(obj_);
	}

	/** References an instance of X.25 protocol endpoint. */
	public synchronized void setPartComponent(com.novell.managewise.cim.schema.CIM.L2ProtocolEndpoint obj_) {
		if (obj_ instanceof X25ProtocolEndpoint || obj_ == null) {
			setPartComponent((X25ProtocolEndpoint) obj_);
		} else {
			throw new IllegalArgumentException();
		}
	}

	public synchronized void setPartComponent(X25ProtocolEndpoint obj_) {
		super.setPartComponent(obj_);
	}

	protected synchronized void changeReference(com.novell.managewise.cim.schema.CIMObject oldObject_, com.novell.managewise.cim.schema.CIMObject newObject_) {
		// References are matched with ==, and a replacement of the wrong type leaves the reference
		// unchanged instead of throwing.
		if (oldObject_ == getPartComponent$obj() && (newObject_ instanceof X25ProtocolEndpoint || newObject_ == null)) {
			setPartComponent((X25ProtocolEndpoint) newObject_);
		}
		if (oldObject_ == getGroupComponent$obj() && (newObject_ instanceof X25Segment || newObject_ == null)) {
			setGroupComponent((X25Segment) newObject_);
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
