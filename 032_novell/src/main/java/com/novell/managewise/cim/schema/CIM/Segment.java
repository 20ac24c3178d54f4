/*
 * An abstract LogicalNetwork that adds a CreationClassName string behind synchronized accessors.
 * dumpMembers appends that value and then the inherited Name, which is read through getName and
 * passed with its name as a third argument.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public abstract class Segment extends LogicalNetwork {

	public static final String $CIMClassName = "CIM_Segment";
	public static final String $version      = "V2.1";
	public static final String $revision     = null;

	private String CreationClassName;

	public Segment() {
	}

	public synchronized String getCreationClassName() {
		return this.CreationClassName;
	}

	public synchronized void setCreationClassName(String v) {
		this.CreationClassName = v;
	}

	public String getCIMClassName() {
		return "CIM_Segment";
	}

	protected void dumpMembers(Dump def) {
		super.dumpMembers(def);
        def.add("CreationClassName", Dump.string(this.getCreationClassName()));
        def.add("Name", Dump.string(this.getName()),"Name");
	}
}
