package com.novell.managewise.lsm.tracedisplay.decodes.IEEE802p2decode;

//
// The XID Detailed Decode Information is stored in this structure
//
public class	XidStructure
{
	/**
	 * Each field holds one raw signed byte of XID information.
	 */
	public	byte	xid_format;
	public	byte	xid_byte2;
	public	byte	xid_byte3;
}
