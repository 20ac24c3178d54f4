// Stand-in for the directory client's security API class com.novell.java.security.IdentityScope (not served by
// any registry): a named scope (a directory tree, say) that identities belong to. A scope without a name is the
// top scope of its kind and holds every scope of that kind.
package com.novell.java.security;

public abstract class IdentityScope extends Identity
{
    protected IdentityScope(String name, IdentityScope parent)
    {
        super(name, parent);
    }

    /** Whether identity lies in this scope. */
    public boolean holds(Identity identity)
    {
        if (!getClass().isInstance(identity.getScope()))
        {
            return false;
        }
        return getName() == null || identityEquals(identity.getScope());
    }

    protected void authenticate() throws LoginException
    {
        throw new LoginException("a scope cannot log in: " + getName());
    }
}
