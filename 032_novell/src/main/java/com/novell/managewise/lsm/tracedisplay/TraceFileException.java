package com.novell.managewise.lsm.tracedisplay;

/**
 * A trace file that cannot be opened or read; the message says why.
 */
public class TraceFileException extends Exception
{
    public TraceFileException(String msg)
    {
        super(msg);
    }
}
