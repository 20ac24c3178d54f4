package com.novell.application.zenworks.services.configuration;

import com.novell.application.zenworks.services.dsobject.DSObject;

/**
 * This class contains the SNMP configuration target data set up in the tree.
 */
public class SNMPConfig {

	/** Attribute holding the targets to send traps to. */
	public static final String A_ZEN_SNMP_TARGETS = "zenlocSNMPTargets";

	/** SNMP targets attribute. */
	public String[] m_netAddresses;

	public SNMPConfig() {
		m_netAddresses = null;
	}

	public void readSNMPConfiguration (DSObject oDSObject) {

		m_netAddresses = oDSObject.getNetAddressStrings(A_ZEN_SNMP_TARGETS);
	}
}
