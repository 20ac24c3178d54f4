package com.novell.managewise.am.base;

/**
 * The alarm data of one trap: the kind, state, severity and variables of the alarm the trap
 * with this OID raises.
 */
public class AlarmTrapData extends AlarmData {

	/** The OID of the trap. */
	public String trapOID;

	public AlarmTrapData () {
		trapOID = "";
	}
}
