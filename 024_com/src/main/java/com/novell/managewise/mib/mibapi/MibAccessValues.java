package com.novell.managewise.mib.mibapi;

/**
	These are a list of access values that SNMP MIB objects may have.
*/
public class MibAccessValues {
	/**
	 * Matches the value returned by MibNode.getAccess, the low three bits of the node properties;
	 * 7 fits in those bits but has no constant and prints as "Invalid access".
	 */
	public static final byte ACCESS_UNKNOWN = 0;
	public static final byte ACCESS_READ_ONLY = 1;
	public static final byte ACCESS_READ_WRITE = 2;
	public static final byte ACCESS_WRITE_ONLY = 3;
	public static final byte ACCESS_NOT_ACCESSIBLE = 4;
	public static final byte ACCESS_ACCESSIBLE_FOR_NOTIFY = 5;
	public static final byte ACCESS_READ_CREATE = 6;

}
