package com.novell.managewise.nodemgmt;

/**
 * Property names are looked up by exact string, so these must match the keys registered by
 * MWNodePropertySnapin.
 */
public interface SNMPNodeProperties {

	/**
	 * The name of an SNMP node's <A HREF="com.novell.managewise.nodemgmt.SNMPAttributes.html">
	 * SNMPAttributes</A> property.
	 */
	public final static String SNMP_ATTRIBUTES =
		"MW_SNMPAttribues:com.novell.managewise.nodemgmt.SNMPAttributes";

	/**
	 * The name of an SNMP node's <A HREF="com.novell.managewise.nodemgmt.SNMPAttributes.html">
	 * SNMPAttributes</A> property representing the global SNMP attributes.
	 */
	public final static String GLOBAL_SNMP_ATTRIBUTES =
		"MW_GlobalSNMPAttribues:com.novell.managewise.nodemgmt.SNMPAttributes";

}
