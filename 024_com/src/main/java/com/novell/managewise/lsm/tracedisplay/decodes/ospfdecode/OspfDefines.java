package com.novell.managewise.lsm.tracedisplay.decodes.ospfdecode;

public interface OspfDefines {

/**  OSPF packet types **/

 	public static final int OSPF_HELLO 	= 1;
	public static final int OSPF_DBASE_DESCR	= 2;
	public static final int OSPF_LS_REQ	= 3;
	public static final int OSPF_LS_UPDATE	= 4;
	public static final int OSPF_LS_ACK 	= 5;

/** Problems in OSPF handling **/

	public static final int PROB_UNKNOWN_PKT = 1;
	public static final int PROB_VER_MISMATCH = 2;
	public static final int PROB_SLICED_PACKET = 3;

/** get offsets **/

	public static final int OFFSET_AUTH_TYPE = 14;
	/**
	 * Equal to OSPF_LS_ACK; it sizes the handler table and bounds the type check.
	 */
	public static final int OSPF_LAST_DEFINED_PKT = 5;

 }
