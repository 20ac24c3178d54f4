/*
 * Holds one frame's DSAP and SSAP bytes and its one- or two-byte control field.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.IEEE802p2decode;

public class IEEE802p2FrameStructure {

	public byte ssap;
	public byte dsap;
	public byte [] cntrl = null;

}
