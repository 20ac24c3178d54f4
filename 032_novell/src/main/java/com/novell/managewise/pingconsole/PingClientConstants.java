package com.novell.managewise.pingconsole;

/**
 * Ids the ping console's clients pass to the ping server: no segment or node, and the segment
 * that stands for all polling targets (the server's PingTargetTableConstants give the same values).
 */
public interface PingClientConstants
{
    public static final long NO_SEGMENT_ID = -12345;
    public static final long NO_NODE_ID = -23456;
    public static final long ALL_POLLING_TARGETS_ID = -34567;
}
