package com.novell.managewise.lsm.tracedisplay;

/**
 * The media of a trace (the data link types the capture and the trace file summary use).
 */
public interface TraceDisplayMediaConstants
{
    public static final int MEDIA_ETHERNET = 12003;
    public static final int MEDIA_TOKEN_RING = 12004;
    public static final int MEDIA_FDDI = 12005;
}
