package com.novell.managewise.lsm.tracedisplay.decodes.ntpdecode;

// This holds the header information, and is put in the header vector for any control mode.

class NtpContHdrInfo
{
	/**
	 * isQuery is true when the high flag bit is clear. isError mirrors the next bit.
	 */
	boolean isError, isQuery;
	int opcode;
	/**
	 * Zero selects the system status word rather than a peer one.
	 */
	int assocId;
	int count;	// the data count of the packet.
}
