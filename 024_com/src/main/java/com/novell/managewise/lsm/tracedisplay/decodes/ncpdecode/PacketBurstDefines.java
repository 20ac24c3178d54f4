/*
 * Sizes, the system-packet flag mask and the packet-kind codes that PacketBurst uses to classify
 * and decode packets.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

/** Constants used while decoding packet burst service.
 */
public abstract interface PacketBurstDefines {
    /**
     * 34 bytes of fixed header fields plus the 2-byte count at offsets 34-35.
     */
    public static final int PACKET_BURST_HDR_SIZE = 36;

    public static final int FRAGMENT_ENTRY_SIZE = 6;

    public static final int BURST_REQUEST_SIZE = 24;

    public static final int READ_REPLY_HDR_SIZE = 8;

    /**
     * As an int this is 0xFFFFFF80; and-ed with a sign-extended flags byte it is non-zero only
     * when bit 7 is set.
     */
    public static final int SYSTEM_BIT = -128;

    /**
     * Kinds stored in modeInfo element 0; READ_REQUEST and WRITE_REQUEST also serve as function id
     * values.
     */
    public static final int WRITE_REPLY = 0;

    public static final int READ_REQUEST = 1;

    public static final int WRITE_REQUEST = 2;

    public static final int READ_REPLY = 3;
    public static final int DEFAULT = 4;
}
