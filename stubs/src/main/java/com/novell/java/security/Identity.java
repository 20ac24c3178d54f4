// Stand-in for the directory client's security API class com.novell.java.security.Identity (not served by any
// registry): a named principal within a scope (a scope is itself an identity; the top scope has none).
package com.novell.java.security;

public abstract class Identity
{
    private final String name;
    private final IdentityScope scope;

    protected Identity(String name, IdentityScope scope)
    {
        this.name = name;
        this.scope = scope;
    }

    public String getName()
    {
        return name;
    }

    public IdentityScope getScope()
    {
        return scope;
    }

    /** Checks this identity's credentials with the service it names; the Authenticator calls it on login. */
    protected abstract void authenticate() throws LoginException;

    /** Gives this identity new credentials on the authority of the signed-in identity admin. */
    protected void createTokens(Identity admin) throws CreateTokensException
    {
        throw new CreateTokensException(getClass().getName() + " has no tokens to create");
    }

    /** Whether both name the same principal in the same scope (case ignored). */
    public boolean identityEquals(Identity other)
    {
        if (other == null || other.getClass() != getClass() || !String.valueOf(name).equalsIgnoreCase(String.valueOf(other.name)))
        {
            return false;
        }
        return scope == null ? other.scope == null : scope.identityEquals(other.scope);
    }

    public String toString()
    {
        return scope == null || scope.getName() == null ? String.valueOf(name) : name + "." + scope.getName();
    }
}
