package com.novell.managewise.lsm.tracedisplay.decodes.etherdecode;

/**
 * This class represents Ethernet frame structure.
 */
public class EthernetFrameStructure
{
	/**
	 * Each array stays null unless the captured frame reached that field.
	 */
	public byte source_address[];
	public byte destination_address[];
	public byte type[];
	 {
		source_address = null;
		destination_address = null;
		type = null;
	}
}
