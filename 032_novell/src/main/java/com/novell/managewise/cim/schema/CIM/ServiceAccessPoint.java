/*
 * An abstract base for service access points that stores a creation class name plus the hosting
 * system's creation class name and name behind synchronized accessors. No value is checked or
 * defaulted, so each reads null until set. dumpMembers lists CreationClassName, then the inherited
 * Name, then the two system properties, all after the superclass entries.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public abstract class ServiceAccessPoint extends LogicalElement {

	public static final String $CIMClassName = "CIM_ServiceAccessPoint";
	public static final String $version      = "V2.1";
	public static final String $revision     = null;

	private String CreationClassName;
	private String SystemCreationClassName;
	private String SystemName;

	public ServiceAccessPoint() {
	}

	public synchronized String getCreationClassName() {
		return this.CreationClassName;
	}

	public synchronized void setCreationClassName(String v) {
		this.CreationClassName = v;
	}

	public synchronized String getSystemCreationClassName() {
		return this.SystemCreationClassName;
	}

	public synchronized void setSystemCreationClassName(String v) {
		this.SystemCreationClassName = v;
	}

	public synchronized String getSystemName() {
		return this.SystemName;
	}

	public synchronized void setSystemName(String v) {
		this.SystemName = v;
	}

	public String getCIMClassName() {
		return "CIM_ServiceAccessPoint";
	}

	protected void dumpMembers(Dump def) {
		super.dumpMembers(def);
        def.add("CreationClassName", Dump.string(this.getCreationClassName()));
        // Name is passed with its name again as a third argument, like the reference entries of
        // the association classes.
        def.add("Name", Dump.string(this.getName()),"Name");
        def.add("SystemCreationClassName", Dump.string(this.getSystemCreationClassName()));
        def.add("SystemName", Dump.string(this.getSystemName()));
	}
}
