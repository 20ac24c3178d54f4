// Stand-in for the directory client's security API class com.novell.java.security.AuthenticatorException (not
// served by any registry).
package com.novell.java.security;

public class AuthenticatorException extends java.security.GeneralSecurityException
{
    public AuthenticatorException(String message)
    {
        super(message);
    }
}
