// Stand-in for the directory client's security API class com.novell.java.security.LoginCancelledException
// (not served by any registry): the user cancelled the login.
package com.novell.java.security;

public class LoginCancelledException extends LoginException
{
    public LoginCancelledException()
    {
    }
}
