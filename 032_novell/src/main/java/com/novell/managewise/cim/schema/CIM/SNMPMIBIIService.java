/*
 * Models a Service that carries a system object identifier and a system description as plain
 * strings, with synchronized accessors and no validation of either value. dumpMembers adds both
 * after the superclass entries, so the inherited Service properties come first in the output.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class SNMPMIBIIService extends Service {

	public static final String $CIMClassName = "CIM_SNMPMIBIIService";
	public static final String $version      = "V2.1";
	public static final String $revision     = null;

	private String SystemObjectID;
	private String SystemDescription;

	public SNMPMIBIIService() {
	}

	public synchronized String getSystemObjectID() {
		return this.SystemObjectID;
	}

	public synchronized void setSystemObjectID(String v) {
		this.SystemObjectID = v;
	}

	public synchronized String getSystemDescription() {
		return this.SystemDescription;
	}

	public synchronized void setSystemDescription(String v) {
		this.SystemDescription = v;
	}

	/**
	 * Must match $CIMClassName.
	 */
	public String getCIMClassName() {
		return "CIM_SNMPMIBIIService";
	}

	protected void dumpMembers(Dump def) {
		super.dumpMembers(def);
        def.add("SystemObjectID", Dump.string(this.getSystemObjectID()));
        def.add("SystemDescription", Dump.string(this.getSystemDescription()));
	}
}
