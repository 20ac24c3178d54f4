// Stand-in for the directory client's security API class com.novell.java.security.LoginException (not served by
// any registry). Unchecked: its callers log in from methods that declare no login failure and catch it where
// they want it.
package com.novell.java.security;

public class LoginException extends RuntimeException
{
    public LoginException()
    {
    }

    public LoginException(String message)
    {
        super(message);
    }
}
