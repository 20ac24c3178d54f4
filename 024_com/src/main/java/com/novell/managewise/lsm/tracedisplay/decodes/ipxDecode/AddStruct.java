/*
 * Fixed-size byte fields: network (4), node (6), socket (2).
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ipxDecode;

public class AddStruct {
	public byte[] network =  new byte[4];
    public byte[] node =  new byte[6];
    public byte[] socket =  new byte[2];
}
