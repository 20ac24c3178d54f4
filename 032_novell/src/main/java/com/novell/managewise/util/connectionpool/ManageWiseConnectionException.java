package com.novell.managewise.util.connectionpool;

/**
 * Thrown when a call is made on a connection that has already been reclaimed
 * by the pool. Users should retry to get a connection if this exception is
 * thrown.
 */

class ManageWiseConnectionException extends RuntimeException
{

    /**
     * Unchecked, so Connection methods can throw it without declaring it.
     */
    public ManageWiseConnectionException(String message)
    {
        super(message);
    }
}
