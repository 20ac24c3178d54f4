/*
 * Holds the three-byte organization code and two-byte type read from a SNAP header.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.IEEE802p2decode;

public class SNAPFrameStructure {

	public byte [] org_code = null;
	public byte [] type = null;

}
