package com.novell.managewise.lsm.tracedisplay.decodes.bcastdecode;

/**
 *
 *class BcastDefine
 *
 *This file declares all the constants for the the BCAST decoder
 *
 **/

public class BcastDefine  {

	/**
	 * Two bytes: the connection number, then the signature character.
	 */
	public static final int BCAST_HEADER_SIZE	= 2;

}
