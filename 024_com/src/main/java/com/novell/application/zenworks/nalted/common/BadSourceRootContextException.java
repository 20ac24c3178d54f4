/*
 * A checked exception with an optional message; the no-argument form passes null as the message.
 */
package com.novell.application.zenworks.nalted.common;

public class BadSourceRootContextException extends Exception
{
    public BadSourceRootContextException( )
    {
        this(null);
    }

    public BadSourceRootContextException( String msg )
    {
        super( msg );
    }
}
