/*
 * Sizes and limits, in bytes, used when decoding an IEEE 802.3 frame header.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.IEEE802p3decode;

/*
	Overview
	
	Defined constants used in the IEEE 802.3 decode.
*/

public class IEEE802p3Defines 
{

	public	static	final	int	IEEE802P3_MAX_LENGTH_VALUE	=	1500;	

	/**
	 * Equals two 6-byte MAC addresses plus the 2-byte length field: 6 + 6 + 2 = 14.
	 */
	public	static	final	int	IEEE802P3_HEADER_SIZE	=	14;
	public	static	int			IEEE802P3_MAC_ADDRESS_SIZE	=	6;
	public	static	int			IEEE802P3_LENGTH_FIELD_SIZE	=	2;
	public	static	int			IEEE802P3_NEXTLAYER_SWITCH_SIZE	=	2;

	public	static	int			IEEE802P3_MIN_DATA	=	46;
}
