package com.novell.managewise.lsm.tracedisplay.decodes.icmpdecode;

/**
 * This class holds the Key/Value pairs associated with ICMP.
 */

public class ICMPKeyInfo implements ICMPDefines
{

	/** ICMP Keys info */
	public long[] icmpTypeKey = {
		0L,
		3L,
		4L,
		5L,
		8L,
		11L,
		12L,
		13L,
		14L,
		15L,
		16L,
		17L,
		18L
	};

	/**ICMP String names*/
	public String[] icmpTypeStr = {
		"ICMP_ECHO_REPLY",
		"ICMP_DEST_UNREACH",
		"ICMP_SRC_QUENCH",
		"ICMP_REDIRECT",
		"ICMP_ECHO_REQ",
		"ICMP_TIME_EXCEED_DATA",
		"ICMP_PARAM_PROB_DATA",
		"ICMP_TIMESTAMP_REQ",
		"ICMP_TIMESTAMP_REPLY",
		"ICMP_INFO_REQ",
		"ICMP_INFO_REPLY",
		"ICMP_ADDR_MASK_REQ",
		"ICMP_ADDR_MASK_REPLY"
	};
    
	/** DEST UNREACHABLE CODES */
	public long[] destUnReachKey = { 0L, 1L, 2L,
		3L, 4L, 5L };

	/** String Codes */
	public String[] destUnReachStr = {
		"ICMP_NET_UNREACH",
		"ICMP_HOST_UNREACH",
		"ICMP_PROTOCOL_UNREACH",
		"ICMP_PORT_UNREACH",
		"ICMP_FRAGM_NEED",
		"ICMP_SRC_ROUTE_FAILED"
	};

	/** TIME EXCEED CODES */
	public long[] timeExceedKey = { 0L, 1L };
	/**
	 * Parallel to timeExceedKey: the name at each index belongs to the key at the same index, so
	 * both arrays must keep the same length and order.
	 */
	public String[] timeExceedStr = {
		"ICMP_TTL_EXCEED",
		"ICMP_FRAGM_TIME_EXCEED"
	};
    
	/** REDIRECT KEYS */
	public long[] redirectKey = { 0L, 1L, 2L,
		3L };   
    
	/** REDIRECT String Codes */    
	public String[] redirectStr = {
		"ICMP_NETWORK",
		"ICMP_HOST",
		"ICMP_TYPE_SERVICE_NETWORK",
		"ICMP_TYPE_SERVICE_HOST"
	};
}
