// Stand-in for the directory client's security API class com.novell.java.security.CreateTokensException (not
// served by any registry): the keys of an identity could not be made.
package com.novell.java.security;

public class CreateTokensException extends AuthenticatorException
{
    public CreateTokensException(String message)
    {
        super(message);
    }
}
