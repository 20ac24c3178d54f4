// Stand-in for the directory client's security API class com.novell.java.security.AuthenticatorException (not
// served by any registry): a login failure reported by the authenticator.
package com.novell.java.security;

public class AuthenticatorException extends LoginException
{
    private Throwable rootCause;

    public AuthenticatorException(String message)
    {
        super(message);
    }

    /** A failure whose cause the directory client reported (an NDSException with its error code). */
    public AuthenticatorException(String message, Throwable rootCause)
    {
        super(message);
        this.rootCause = rootCause;
    }

    public Throwable getRootCause()
    {
        return rootCause;
    }
}
