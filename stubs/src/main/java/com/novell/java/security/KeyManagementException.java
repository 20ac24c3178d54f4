// Stand-in for the directory client's security API class com.novell.java.security.KeyManagementException (not served by
// any registry).
package com.novell.java.security;

public class KeyManagementException extends java.security.GeneralSecurityException
{
    public KeyManagementException()
    {
    }

    public KeyManagementException(String message)
    {
        super(message);
    }
}
