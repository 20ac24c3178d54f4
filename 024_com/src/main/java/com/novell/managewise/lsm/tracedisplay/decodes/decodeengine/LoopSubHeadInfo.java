package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

/**
 * The sub heading of each iteration of a loop.
 */
public class LoopSubHeadInfo
{
    protected String str;
    protected FormatIfc format;
    protected int indent;
}
