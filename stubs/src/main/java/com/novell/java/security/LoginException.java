// Stand-in for the directory client's security API class com.novell.java.security.LoginException (not served by
// any registry).
package com.novell.java.security;

public class LoginException extends java.security.GeneralSecurityException
{
    public LoginException()
    {
    }

    public LoginException(String message)
    {
        super(message);
    }
}
