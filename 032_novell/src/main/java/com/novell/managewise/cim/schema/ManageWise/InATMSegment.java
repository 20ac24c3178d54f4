/*
 * Narrows the general segment membership association so its group must be an ATM segment and its
 * part an ATM layer 2 protocol endpoint. Each general setter checks the argument's type and hands
 * it to the typed overload, which stores it through the superclass. changeReference reuses the
 * typed setters to swap a referenced object in place, and dumpMembers reports both references.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.InSegment;

public
/** Membership of an ATM layer 2 protocol endpoint in an ATM segment. */
class InATMSegment extends InSegment implements com.novell.managewise.cim.schema.CIMAssociation {
	public static final java.lang.String $CIMClassName = "ManageWise_InATMSegment";
	public static final java.lang.String $version = "V2.1";
	public static final java.lang.String $revision = null;

	/** References an instance of ATM segment. */
	public synchronized void setGroupComponent(com.novell.managewise.cim.schema.CIM.Segment obj_) {
		// Null passes this check so a reference can be cleared; any other Segment gets an
		// IllegalArgumentException with no message.
		if (obj_ instanceof ATMSegment || obj_ == null) {
			// The cast makes the compiler pick the ATMSegment overload; without it this call would
			// resolve to itself and recurse until the stack overflows.
			setGroupComponent((ATMSegment) obj_);
		} else {
			throw new IllegalArgumentException();
		}
	}

	public synchronized void setGroupComponent(ATMSegment obj_) {
		super.setGroupComponent(obj_);
	}

	/** References an instance of ATM layer 2 protocol endpoint. */
	public synchronized void setPartComponent(com.novell.managewise.cim.schema.CIM.L2ProtocolEndpoint obj_) {
		if (obj_ instanceof ATML2ProtocolEndpoint || obj_ == null) {
			setPartComponent((ATML2ProtocolEndpoint) obj_);
		} else {
			throw new IllegalArgumentException();
		}
	}

	public synchronized void setPartComponent(ATML2ProtocolEndpoint obj_) {
		super.setPartComponent(obj_);
	}

	protected synchronized void changeReference(com.novell.managewise.cim.schema.CIMObject oldObject_, com.novell.managewise.cim.schema.CIMObject newObject_) {
		// Matching is by identity, not equals, and a replacement of the wrong type is ignored
		// without error; the part and group checks run independently.
		if (oldObject_ == getPartComponent$obj() && (newObject_ instanceof ATML2ProtocolEndpoint || newObject_ == null)) {
			setPartComponent((ATML2ProtocolEndpoint) newObject_);
		}
		if (oldObject_ == getGroupComponent$obj() && (newObject_ instanceof ATMSegment || newObject_ == null)) {
			setGroupComponent((ATMSegment) newObject_);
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
