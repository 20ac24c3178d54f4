/*
 * Narrows the general segment membership association to a frame relay segment as group and a frame
 * relay protocol endpoint as part. Public setters taking the general types check the runtime type
 * and forward to typed overloads, which store through the superclass. changeReference swaps a
 * referenced object through the typed setters, and dumpMembers lists both references.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.InSegment;

public
/** Membership of a frame relay protocol endpoint in a frame relay segment. */
class InFrameRelaySegment extends InSegment implements com.novell.managewise.cim.schema.CIMAssociation {
	public static final java.lang.String $CIMClassName = "ManageWise_InFrameRelaySegment";
	public static final java.lang.String $version = "V2.1";
	public static final java.lang.String $revision = null;

	/** References an instance of frame relay segment. */
	public synchronized void setGroupComponent(com.novell.managewise.cim.schema.CIM.Segment obj_) {
		if (obj_ instanceof FrameRelaySegment || obj_ == null) {
			setGroupComponent((FrameRelaySegment) obj_);
		} else {
			throw new IllegalArgumentException();
		}
	}

	public synchronized void setGroupComponent(FrameRelaySegment obj_) {
		super.setGroupComponent(obj_);
	}

	/** References an instance of frame relay protocol endpoint. */
	public synchronized void setPartComponent(com.novell.managewise.cim.schema.CIM.L2ProtocolEndpoint obj_) {
		// Null is accepted to clear the part; any other L2ProtocolEndpoint subtype is rejected
		// with IllegalArgumentException.
		if (obj_ instanceof FrameRelayProtocolEndpoint || obj_ == null) {
			// Because of the cast, overload resolution picks the FrameRelayProtocolEndpoint setter
			// instead of this one, avoiding endless recursion.
			setPartComponent((FrameRelayProtocolEndpoint) obj_);
		} else {
			throw new IllegalArgumentException();
		}
	}

	public synchronized void setPartComponent(FrameRelayProtocolEndpoint obj_) {
		super.setPartComponent(obj_);
	}

	protected synchronized void changeReference(com.novell.managewise.cim.schema.CIMObject oldObject_, com.novell.managewise.cim.schema.CIMObject newObject_) {
		if (oldObject_ == getPartComponent$obj() && (newObject_ instanceof FrameRelayProtocolEndpoint || newObject_ == null)) {
			setPartComponent((FrameRelayProtocolEndpoint) newObject_);
		}
		// The comparison uses ==, so a null oldObject_ matches whichever reference
		// getGroupComponent$obj() returns as null.
		if (oldObject_ == getGroupComponent$obj() && (newObject_ instanceof FrameRelaySegment || newObject_ == null)) {
			setGroupComponent((FrameRelaySegment) newObject_);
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
