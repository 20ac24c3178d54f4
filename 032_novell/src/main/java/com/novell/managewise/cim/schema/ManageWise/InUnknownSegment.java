/*
 * Narrows the general segment membership association to an unknown segment as group and an unknown
 * L2 protocol endpoint as part. The general setters check the runtime type and delegate to typed
 * overloads that store through the superclass. changeReference replaces a referenced object
 * through the typed setters, and dumpMembers adds both references to a Dump.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.InSegment;

public
/** Membership of an unknown L2 protocol endpoint in an unknown segment. */
class InUnknownSegment extends InSegment implements com.novell.managewise.cim.schema.CIMAssociation {
	public static final java.lang.String $CIMClassName = "ManageWise_InUnknownSegment";
	public static final java.lang.String $version = "V2.1";
	public static final java.lang.String $revision = null;

	/** References an instance of unknown segment. */
	public synchronized void setGroupComponent(com.novell.managewise.cim.schema.CIM.Segment obj_) {
		// Null clears the group; any other Segment class throws IllegalArgumentException and
		// leaves the current value as it was.
		if (obj_ instanceof UnknownSegment || obj_ == null) {
			// The cast makes the compiler choose the UnknownSegment overload, so this method does
			// not recurse into itself.
			setGroupComponent((UnknownSegment) obj_);
		} else {
			throw new IllegalArgumentException();
		}
	}

	public synchronized void setGroupComponent(UnknownSegment obj_) {
		super.setGroupComponent(obj_);
	}

	/** References an instance of unknown L2 protocol endpoint. */
	public synchronized void setPartComponent(com.novell.managewise.cim.schema.CIM.L2ProtocolEndpoint obj_) {
		if (obj_ instanceof UnknownL2ProtocolEndpoint || obj_ == null) {
			setPartComponent((UnknownL2ProtocolEndpoint) obj_);
		} else {
			throw new IllegalArgumentException();
		}
	}

	public synchronized void setPartComponent(UnknownL2ProtocolEndpoint obj_) {
		super.setPartComponent(obj_);
	}

	protected synchronized void changeReference(com.novell.managewise.cim.schema.CIMObject oldObject_, com.novell.managewise.cim.schema.CIMObject newObject_) {
		// With a newObject_ of another type the condition fails and the reference stays unchanged,
		// without an exception.
		if (oldObject_ == getPartComponent$obj() && (newObject_ instanceof UnknownL2ProtocolEndpoint || newObject_ == null)) {
			setPartComponent((UnknownL2ProtocolEndpoint) newObject_);
		}
		if (oldObject_ == getGroupComponent$obj() && (newObject_ instanceof UnknownSegment || newObject_ == null)) {
			setGroupComponent((UnknownSegment) newObject_);
		}
	}

	public java.lang.String getCIMClassName() {
		return $CIMClassName;
	}

	protected void dumpMembers(com.novell.managewise.cim.schema.Dump d_) {
		super.dumpMembers(d_);
		d_.add("GroupComponent", getGroupComponent$obj(), "GroupComponent");
		// Each reference appears twice under one label, as the object and as its getter's value
		// through Dump.uint.
		d_.add("GroupComponent", com.novell.managewise.cim.schema.Dump.uint(getGroupComponent()), "GroupComponent");
		d_.add("PartComponent", getPartComponent$obj(), "PartComponent");
		d_.add("PartComponent", com.novell.managewise.cim.schema.Dump.uint(getPartComponent()), "PartComponent");
	}
}
