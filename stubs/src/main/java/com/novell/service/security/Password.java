// Stand-in for the directory client's security class com.novell.service.security.Password (not served by any
// registry): a password given as text or as bytes.
package com.novell.service.security;

public class Password
{
    private final String value;

    public Password(String value)
    {
        this.value = value == null ? "" : value;
    }

    public Password(byte[] value)
    {
        this(value == null ? "" : new String(value));
    }

    public String toString()
    {
        return value;
    }
}
