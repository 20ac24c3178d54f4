/*
 * Narrows the general segment membership association to an FDDI segment as group and an FDDI
 * protocol endpoint as part. The wide setters validate types and delegate to typed overloads that
 * store through the superclass. changeReference replaces a matching reference through the same
 * typed setters, and dumpMembers adds both references after the superclass entries.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.InSegment;

public
/** Membership of an FDDI protocol endpoint in an FDDI segment. */
class InFDDISegment extends InSegment implements com.novell.managewise.cim.schema.CIMAssociation {
	public static final java.lang.String $CIMClassName = "ManageWise_InFDDISegment";
	public static final java.lang.String $version = "V2.1";
	public static final java.lang.String $revision = null;

	/** References an instance of FDDI segment. */
	public synchronized void setGroupComponent(com.novell.managewise.cim.schema.CIM.Segment obj_) {
		// Only FDDISegment or null is accepted; a segment of another kind throws
		// IllegalArgumentException and leaves the stored group unchanged.
		if (obj_ instanceof FDDISegment || obj_ == null) {
			// Casting selects the FDDISegment overload at compile time, so the call does not
			// re-enter this method.
			setGroupComponent((FDDISegment) obj_);
		} else {
			throw new IllegalArgumentException();
		}
	}

	public synchronized void setGroupComponent(FDDISegment obj_) {
		super.setGroupComponent(obj_);
	}

	/** References an instance of FDDI protocol endpoint. */
	public synchronized void setPartComponent(com.novell.managewise.cim.schema.CIM.L2ProtocolEndpoint obj_) {
		if (obj_ instanceof FDDIProtocolEndpoint || obj_ == null) {
			setPartComponent((FDDIProtocolEndpoint) obj_);
		} else {
			throw new IllegalArgumentException();
		}
	}

	public synchronized void setPartComponent(FDDIProtocolEndpoint obj_) {
		super.setPartComponent(obj_);
	}

	protected synchronized void changeReference(com.novell.managewise.cim.schema.CIMObject oldObject_, com.novell.managewise.cim.schema.CIMObject newObject_) {
		// A newObject_ of the wrong type leaves the reference as it was, with no exception, unlike
		// the public setters.
		if (oldObject_ == getPartComponent$obj() && (newObject_ instanceof FDDIProtocolEndpoint || newObject_ == null)) {
			setPartComponent((FDDIProtocolEndpoint) newObject_);
		}
		if (oldObject_ == getGroupComponent$obj() && (newObject_ instanceof FDDISegment || newObject_ == null)) {
			setGroupComponent((FDDISegment) newObject_);
		}
	}

	public java.lang.String getCIMClassName() {
		return $CIMClassName;
	}

	protected void dumpMembers(com.novell.managewise.cim.schema.Dump d_) {
		super.dumpMembers(d_);
		// Each reference is reported twice under the same label: once as the object and once as
		// its getter's value passed through Dump.uint.
		d_.add("GroupComponent", getGroupComponent$obj(), "GroupComponent");
		d_.add("GroupComponent", com.novell.managewise.cim.schema.Dump.uint(getGroupComponent()), "GroupComponent");
		d_.add("PartComponent", getPartComponent$obj(), "PartComponent");
		d_.add("PartComponent", com.novell.managewise.cim.schema.Dump.uint(getPartComponent()), "PartComponent");
	}
}
