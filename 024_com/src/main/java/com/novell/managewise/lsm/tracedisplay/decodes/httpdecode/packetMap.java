package com.novell.managewise.lsm.tracedisplay.decodes.httpdecode;

/**
 * The packet bytes an HTTP element covers: its start offset and, from its length, the
 * inclusive end offset (a 4-byte element at 10 ends at 13).
 */
public class packetMap {
	public int startOffsetPkt;
	public int endOffsetPkt;

	public packetMap(int startOffset, int length) {
		startOffsetPkt = startOffset;
		endOffsetPkt = startOffset + length - 1;
	}
}
