/*
 * An abstract base for service elements that holds the creation class name, start mode, started
 * flag, and the hosting system's creation class name and name. Each sits behind a synchronized
 * accessor that stores the value as given. Started is a Boolean, so null is distinct from true and
 * false. dumpMembers places the inherited Name second, and the subclasses here call it before
 * adding their own entries.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public abstract class Service extends LogicalElement {

	public static final String $CIMClassName = "CIM_Service";
	public static final String $version      = "V2.1";
	public static final String $revision     = null;

	private String CreationClassName;
	private String StartMode;
	private Boolean Started;
	private String SystemCreationClassName;
	private String SystemName;

	public Service() {
	}

	public synchronized String getCreationClassName() {
		return this.CreationClassName;
	}

	public synchronized void setCreationClassName(String v) {
		this.CreationClassName = v;
	}

	public synchronized String getStartMode() {
		return this.StartMode;
	}

	public synchronized void setStartMode(String v) {
		this.StartMode = v;
	}

	public synchronized Boolean getStarted() {
		return this.Started;
	}

	public synchronized void setStarted(Boolean v) {
		this.Started = v;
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
		return "CIM_Service";
	}

	protected void dumpMembers(Dump def) {
		super.dumpMembers(def);
        def.add("CreationClassName", Dump.string(this.getCreationClassName()));
        def.add("Name", Dump.string(this.getName()),"Name");
        def.add("StartMode", Dump.string(this.getStartMode()));
        // Dump.bool receives the Boolean object, so an unset flag reaches it as null.
        def.add("Started", Dump.bool(this.getStarted()));
        def.add("SystemCreationClassName", Dump.string(this.getSystemCreationClassName()));
        def.add("SystemName", Dump.string(this.getSystemName()));
	}
}
