package com.novell.managewise.mib.compiler;

/**
 * A compilation failed; the message (may be null) has already been reported.
 */
public class MIBCException extends Exception
{
    public MIBCException(String message)
    {
        super(message);
    }
}
