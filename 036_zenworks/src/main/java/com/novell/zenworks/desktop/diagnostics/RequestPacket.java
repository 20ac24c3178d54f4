package com.novell.zenworks.desktop.diagnostics;

/**
 * A request packet
 */

public class RequestPacket {
    /**
     * Package-private fields; data is a fixed 512-byte buffer created with each packet.
     */
    byte command;
    short opcode;
    short length;
    byte[] data = new byte[512];
}
