package com.novell.zenworks.desktop.diagnostics;

/**
 * A reply packet
 */

public class ReplyPacket {
    /**
     * Package-private fields; data is a fixed 2000-byte buffer created with each packet.
     */
    short status;
    short isLastPacket;
    short length;
    byte[] data = new byte[2000];
}
