package com.novell.managewise.lsm.tracedisplay;

/**
 * What the print dialog prints from: the number of packets (all, or the filtered ones) and the
 * text of a packet in one of the print formats.
 */
public interface PrintInterface
{
    public static final int PRINT_SUMMARY = 0;
    public static final int PRINT_HEX = 1;
    public static final int PRINT_FULL_DECODE = 2;
    public static final int PRINT_BRIEF_DECODE = 3;

    public int getPacketCount(boolean filtered);

    /** The lines of packet index (from 0, in the filtered list when filtered); null when it cannot be had. */
    public String[] getPrintLines(int index, boolean filtered, int format);
}
