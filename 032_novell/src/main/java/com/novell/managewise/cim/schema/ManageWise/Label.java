/*
 * Holds a single mutable label string under the CIM class name ManageWise_Label, read and written
 * under the object's lock.
 */
package com.novell.managewise.cim.schema.ManageWise;

public
/** Label. */
class Label extends com.novell.managewise.cim.schema.CIMObject {
	public static final java.lang.String $CIMClassName = "ManageWise_Label";
	public static final java.lang.String $version = "V2.1";
	public static final java.lang.String $revision = null;

	/** Label. */
	private java.lang.String Label;

	/** Retrieves the label. */
	public synchronized java.lang.String getLabel() {
		return Label;
	}

	/** Stores the label. */
	public synchronized void setLabel(java.lang.String Label) {
		// The parameter shadows the field, so this. is required; null is stored as given.
		this.Label = Label;
	}

	public java.lang.String getCIMClassName() {
		return $CIMClassName;
	}

	protected void dumpMembers(com.novell.managewise.cim.schema.Dump d_) {
		super.dumpMembers(d_);
		// Unlike the other dump entries, this call passes no third argument.
		d_.add("Label", com.novell.managewise.cim.schema.Dump.string(getLabel()));
	}
}
