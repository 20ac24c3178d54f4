// Stand-in for the directory client's security API class com.novell.java.security.CreateTokensException (not
// served by any registry): the authenticator could not make the login tokens of an identity.
package com.novell.java.security;

public class CreateTokensException extends AuthenticatorException
{
    public CreateTokensException(String message)
    {
        super(message);
    }
}
