// Stand-in for the directory client's com.novell.service.security.Password (not served by any registry): the
// password of an identity, as text or as raw bytes (taken as Latin-1 text).
package com.novell.service.security;

public class Password
{
    private final String password;

    public Password(String password)
    {
        this.password = password == null ? "" : password;
    }

    public Password(byte[] password)
    {
        this(password == null ? "" : latin1(password));
    }

    private static String latin1(byte[] bytes)
    {
        try
        {
            return new String(bytes, "ISO-8859-1");
        }
        catch (java.io.UnsupportedEncodingException e)
        {
            throw new IllegalStateException(e.getMessage());
        }
    }

    public String getPassword()
    {
        return password;
    }
}
