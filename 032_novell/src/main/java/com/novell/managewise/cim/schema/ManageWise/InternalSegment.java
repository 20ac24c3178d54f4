/*
 * Marks a segment as the ManageWise internal kind, which InInternalSegment requires as its group,
 * and adds the inherited Name to its dump.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.Segment;

public
/** ManageWise internal segment. */
class InternalSegment extends Segment {
	public static final java.lang.String $CIMClassName = "ManageWise_InternalSegment";
	public static final java.lang.String $version = "V2.1";
	public static final java.lang.String $revision = null;

	public java.lang.String getCIMClassName() {
		return $CIMClassName;
	}

	protected void dumpMembers(com.novell.managewise.cim.schema.Dump d_) {
		super.dumpMembers(d_);
		// Added after the superclass entries, wrapped through Dump.string.
		d_.add("Name", com.novell.managewise.cim.schema.Dump.string(getName()), "Name");
	}
}
