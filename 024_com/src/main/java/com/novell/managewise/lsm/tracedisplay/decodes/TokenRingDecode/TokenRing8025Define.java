/*
 * Holds the bit masks, field sizes and indent widths that TokenRing8025Decode applies to the
 * access control, frame control and routing control bytes and to its display lines. The masks are
 * used with & against bytes read from the packet.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.TokenRingDecode;

/**
 * <code>TokenRing8025Define</code> holds the IEEE 802.5 specific constants used by the
 * <code>TokenRing8025Decode</code> class.
 */
public class TokenRing8025Define {

    public static final int FCRRIMASK = 0x80;
    public static final int TOKENMASK = 0x10;
    public static final byte RTLENMASK = 0x1F;
    public static final int TAB_SIZE_7 = 7;
    public static final int TAB_SIZE_10 = 10;
    public static final int TAB_SIZE_12 = 12;
    public static final byte MINSRCRTLEN = 2;
    public static final int BROADCASTMASK = 0xE0;
    public static final int DIRECTIONMASK = 0x80;
    public static final int FRAMETYPEMASK = 0xC0;
    public static final int ACPRIORITYMASK = 0xE0;
    public static final byte LARGESTFRAMEMASK = (byte) 0x70;
    public static final byte ACMONITORCNTMASK = 0x08;
    public static final byte ACPRIORITYRESMASK = 0x07;
    /**
     * One access control byte, one frame control byte and two 6-byte addresses: 1 + 1 + 6 + 6.
     */
    public static final int TR_8025_HEADER_SIZE = 14;
    public static final byte FCATTENTIONCODEMASK = 0x0F;
    public static final int TR_MAC_ADDRESS_SIZE = 6;
}
