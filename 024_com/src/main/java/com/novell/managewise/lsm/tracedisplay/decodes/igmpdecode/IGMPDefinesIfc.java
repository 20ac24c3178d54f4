package com.novell.managewise.lsm.tracedisplay.decodes.igmpdecode;

/**
* Defines all constants used in igmp decoding that are not decoding related.
* <p>
*/

public interface IGMPDefinesIfc
{
	/* The file that holds the Igmp types. */
	public static final String  IGMP_TYPES_FILE = "IGMPTypes";

	/* This defines the minimum length the packet must be to be valid (value is in BYTES).*/
	public static final int IGMP_PKT_LEN_MIN = 1;
}
