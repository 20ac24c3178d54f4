/*
 * Models an SNMP agent as a Service that also holds a read community string and a write community
 * string. Both strings sit behind synchronized getters and setters, so access is serialized on the
 * instance, and dumpMembers appends them after everything the superclass emits.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class SNMPAgent extends Service {

	public static final String $CIMClassName = "CIM_SNMPAgent";
	public static final String $version      = "V2.1";
	public static final String $revision     = null;

	private String ReadCommunity;
	private String WriteCommunity;

	public SNMPAgent() {
	}

	public synchronized String getReadCommunity() {
		return this.ReadCommunity;
	}

	public synchronized void setReadCommunity(String v) {
		this.ReadCommunity = v;
	}

	public synchronized String getWriteCommunity() {
		return this.WriteCommunity;
	}

	public synchronized void setWriteCommunity(String v) {
		this.WriteCommunity = v;
	}

	/**
	 * Returns the same text as $CIMClassName, so the two must be changed together.
	 */
	public String getCIMClassName() {
		return "CIM_SNMPAgent";
	}

	protected void dumpMembers(Dump def) {
		super.dumpMembers(def);
        def.add("ReadCommunity", Dump.string(this.getReadCommunity()));
        def.add("WriteCommunity", Dump.string(this.getWriteCommunity()));
	}
}
