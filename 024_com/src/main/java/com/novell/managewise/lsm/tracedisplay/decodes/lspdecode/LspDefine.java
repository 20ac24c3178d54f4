package com.novell.managewise.lsm.tracedisplay.decodes.lspdecode;

public interface LspDefine
{	
	/**
	 * Capacity of both req_queue and requestCache_.
	 */
	public static final int REQUEST_SIZE    = 60; /*No. of outstanding requests*/

	public static final int LSP_FUNCT       = 0x0003;
	public static final int LSP_INFO        = 0x0003;

	/**
	 * Compared with the integer built from the two socket bytes.
	 */
	public static final int LSP_GET_SERVER_INFO   = 0x9023;
	public static final int LSP_SOCKET_9024       = 0x9024;
	public static final int LSP_SOCKET_901F       = 0x901F;

	public static final int LSP_GET_CLIENT_INFO     = 0x0091;
	public static final int LSP_DISPLAY_MESSAGE     = 0x0092;
	public static final int LSP_WATCHDOG_CONNECTION	= 0x0093;
	public static final int LSP_CHECK_COMMUNICATIONS=0x9025;

	public static final int NW_ADDR_SIZE    = 4; /*Size of n/w address*/
	public static final int NODE_SIZE       = 6; /*Size of node address*/
	public static final int SOCKET_SIZE     = 2; /*Size of socket*/	

	/**
	 * Must equal the number of entries fillLspPktTable_ writes.
	 */
	public static final int TABLE_SIZE      = 5;  /*Max number of supported LSP Packets.*/

	/**
	 * Table wildcard for the sub-function, also used as the initial value in decodePacket.
	 */
	public static final int NONE            = 0xFF;
}
