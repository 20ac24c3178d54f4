/*
 * Extends the BridgesAmong association with a PortNumber, held as a nullable Integer behind
 * instance-locked accessors and appended to a Dump after the parent's members.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.BridgesAmong;
import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.Dump;

public class BridgesAmongExtended extends BridgesAmong implements
		CIMAssociation {
	public static final String $CIMClassName = "ManageWise_BridgesAmongExtended";
	public static final String $version = "V2.1";
	public static final String $revision = null;
	private Integer PortNumber;

	public synchronized Integer getPortNumber() {
		return PortNumber;
	}

	public synchronized void setPortNumber(Integer PortNumber) {
		this.PortNumber = PortNumber;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.novell.managewise.cim.schema.CIMObject#getCIMClassName()
	 */
	public String getCIMClassName() {
		return "ManageWise_BridgesAmongExtended";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.novell.managewise.cim.schema.CIMObject#dumpMembers(com.novell.managewise.cim.schema.Dump)
	 */
	protected void dumpMembers(Dump d) {
		super.dumpMembers(d);
		// PortNumber goes through Dump.uint like the other integer members in this package; a null
		// PortNumber is handed to it as is, since the setter makes no check.
		d.add("PortNumber", Dump.uint(getPortNumber()));
	}
}
