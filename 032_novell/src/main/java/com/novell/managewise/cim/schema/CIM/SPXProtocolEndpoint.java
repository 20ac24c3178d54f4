/*
 * Specializes L4ProtocolEndpoint for SPX with no fields of its own. dumpMembers re-emits the
 * inherited Address, passing its name again as the third argument, as the reference entries of the
 * association classes do.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class SPXProtocolEndpoint extends L4ProtocolEndpoint {

	public static final String $CIMClassName = "CIM_SPXProtocolEndpoint";
	public static final String $version      = "V2.1";
	public static final String $revision     = null;

	public SPXProtocolEndpoint() {
	}

	public String getCIMClassName() {
		return "CIM_SPXProtocolEndpoint";
	}

	protected void dumpMembers(Dump def) {
		super.dumpMembers(def);
        def.add("Address", Dump.string(this.getAddress()),"Address");
	}
}
