package com.novell.managewise.lsm.tracedisplay.decodes.BerDecodeEngine;

/**
 * Thrown when a BER decode engine table is not valid.
 */
public class BadTableException extends RuntimeException{


    /**
     * Unchecked, so callers need not declare or catch it.
     */
    public BadTableException()
    {
        super();
    }

    /**
     * Constructs the exception with a detail message.
     */
    public BadTableException(String which)
    {
        super(which);
    }
}
