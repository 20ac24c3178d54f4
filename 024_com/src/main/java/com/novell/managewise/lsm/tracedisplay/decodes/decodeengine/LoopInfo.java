/*
 * Passive record with no methods: its protected fields, set and read directly from within this
 * package or from subclasses, hold a loop's index range, counts and optional iteration
 * sub-heading.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

/**
 * Information of each loop.
 */
public class LoopInfo
{
    protected boolean           header_exists; //this loop has an header
    protected int               index_loop_from;
    protected int               index_loop_till;
    protected long              loop_times;
    protected long              loop_executed;
    protected int               read_order;
    protected int               indent_at_start;
    protected LoopSubHeadInfo   sub_head;
}
