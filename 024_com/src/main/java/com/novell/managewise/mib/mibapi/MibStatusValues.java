package com.novell.managewise.mib.mibapi;

/**
	 These are a list of "status" values that SNMP MIB objects may have.
*/
public class MibStatusValues {
	/**
	 * Matches MibNode.getStatus, bits 3-5 of the node properties; 6 and 7 fit in those bits but
	 * have no constant and print as "Invalid status".
	 */
	public static final byte STATUS_UNKNOWN = 0;
	public static final byte STATUS_MANDATORY = 1;
	public static final byte STATUS_OPTIONAL = 2;
	public static final byte STATUS_OBSOLETE = 3;
	public static final byte STATUS_DEPRECATED = 4;
	public static final byte STATUS_CURRENT = 5;

}
