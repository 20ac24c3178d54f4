/*
 * Narrows the general segment membership association to an IPX compatibility mode segment as group
 * and an IPX compatibility mode protocol endpoint as part. The general setters reject other types
 * and pass accepted values to typed overloads that store through the superclass. changeReference
 * swaps a referenced object using the typed setters, and dumpMembers adds both references to a
 * Dump.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.InSegment;

public
/** Membership of an IPX compatibility mode protocol endpoint in an IPX compatibility mode segment. */
class InIPXCompatibilityModeSegment extends InSegment implements com.novell.managewise.cim.schema.CIMAssociation {
	public static final java.lang.String $CIMClassName = "ManageWise_InIPXCompatibilityModeSegment";
	public static final java.lang.String $version = "V2.1";
	public static final java.lang.String $revision = null;

	/** References an instance of IPX compatibility mode segment. */
	public synchronized void setGroupComponent(com.novell.managewise.cim.schema.CIM.Segment obj_) {
		// A null argument passes so the group can be cleared; a segment of any other class throws
		// IllegalArgumentException with no message.
		if (obj_ instanceof IPXCompatibilityModeSegment || obj_ == null) {
			// The cast makes the call bind to the IPXCompatibilityModeSegment overload; without it
			// the method would call itself forever.
			setGroupComponent((IPXCompatibilityModeSegment) obj_);
		} else {
			throw new IllegalArgumentException();
		}
	}

	public synchronized void setGroupComponent(IPXCompatibilityModeSegment obj_) {
		super.setGroupComponent(obj_);
	}

	/** References an instance of IPX compatibility mode protocol endpoint. */
	public synchronized void setPartComponent(com.novell.managewise.cim.schema.CIM.L2ProtocolEndpoint obj_) {
		if (obj_ instanceof IPXCompatibilityModeProtocolEndpoint || obj_ == null) {
			setPartComponent((IPXCompatibilityModeProtocolEndpoint) obj_);
		} else {
			throw new IllegalArgumentException();
		}
	}

	public synchronized void setPartComponent(IPXCompatibilityModeProtocolEndpoint obj_) {
		super.setPartComponent(obj_);
	}

	protected synchronized void changeReference(com.novell.managewise.cim.schema.CIMObject oldObject_, com.novell.managewise.cim.schema.CIMObject newObject_) {
		// Each check runs on its own; a wrong-typed replacement is skipped silently instead of
		// throwing as the public setters do.
		if (oldObject_ == getPartComponent$obj() && (newObject_ instanceof IPXCompatibilityModeProtocolEndpoint || newObject_ == null)) {
			setPartComponent((IPXCompatibilityModeProtocolEndpoint) newObject_);
		}
		if (oldObject_ == getGroupComponent$obj() && (newObject_ instanceof IPXCompatibilityModeSegment || newObject_ == null)) {
			setGroupComponent((IPXCompatibilityModeSegment) newObject_);
		}
	}

	public java.lang.String getCIMClassName() {
		return $CIMClassName;
	}

	protected void dumpMembers(com.novell.managewise.cim.schema.Dump d_) {
		super.dumpMembers(d_);
		d_.add("GroupComponent", getGroupComponent$obj(), "GroupComponent");
		// The second entry under the same label holds getGroupComponent() passed through
		// Dump.uint.
		d_.add("GroupComponent", com.novell.managewise.cim.schema.Dump.uint(getGroupComponent()), "GroupComponent");
		d_.add("PartComponent", getPartComponent$obj(), "PartComponent");
		d_.add("PartComponent", com.novell.managewise.cim.schema.Dump.uint(getPartComponent()), "PartComponent");
	}
}
