package com.novell.managewise.pingconsole;

/**
 * The status values of a ping target entry.
 */
public interface PingTargetEntryConstants
{
    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_UP = 1;
    public static final int STATUS_DOWN = 2;
}
