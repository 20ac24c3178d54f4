// Stand-in for the directory client's security API class com.novell.java.security.IdentityScope (not served by
// any registry): the scope (tree or container) identities are named in.
package com.novell.java.security;

public abstract class IdentityScope extends Identity
{
    protected IdentityScope(String name, IdentityScope scope)
    {
        super(name, scope);
    }
}
