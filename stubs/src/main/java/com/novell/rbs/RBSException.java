/*
 * Stand-in for com.novell.rbs.RBSException of the role based services library (no file of the project holds
 * the com.novell.rbs package): a role based services call failed.
 */
package com.novell.rbs;

public class RBSException extends Exception
{
    public RBSException(String message)
    {
        super(message);
    }

    public RBSException(Throwable cause)
    {
        super(cause == null ? null : cause.getMessage(), cause);
    }
}
