package com.novell.managewise.lsm.tracedisplay;

/**
 * A trace display failure (packet count, media or fetch); the message tells which.
 */
public class TDException extends Exception
{
    public TDException(String msg)
    {
        super(msg);
    }
}
