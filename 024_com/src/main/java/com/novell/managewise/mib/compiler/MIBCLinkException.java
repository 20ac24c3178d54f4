package com.novell.managewise.mib.compiler;

/**
 * A name used by a MIB could not be resolved when the symbol table was linked.
 */
public class MIBCLinkException extends Exception
{
    public MIBCLinkException(String message)
    {
        super(message);
    }
}
