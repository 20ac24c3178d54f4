// Stand-in for the directory client's security API class com.novell.java.security.AuthenticatorException (not
// served by any registry): a login failure reported by the authenticator.
package com.novell.java.security;

public class AuthenticatorException extends LoginException
{
    public AuthenticatorException(String message)
    {
        super(message);
    }
}
