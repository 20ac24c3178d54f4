// Stand-in for the directory client's com.novell.service.security.NdsIdentityScope (not served by any
// registry): the scope of directory identities; a named one is a directory tree or a container within one, the
// unnamed one holds all.
package com.novell.service.security;

import com.novell.java.security.IdentityScope;

public class NdsIdentityScope extends IdentityScope
{
    /** The keyword naming this kind of scope (a directory tree). */
    public static final String ADMINISTRATIVE_DOMAIN_NAME = "NDS";

    public NdsIdentityScope()
    {
        super(null, null);
    }

    public NdsIdentityScope(String treeName)
    {
        super(treeName, null);
    }

    /** A tree (in the unnamed top scope) or a container of a tree or container. */
    public NdsIdentityScope(String name, NdsIdentityScope scope)
    {
        super(name, scope == null || scope.getName() == null ? null : scope);
    }

    /**
     * A tree or container given with a plain scope; the domain keyword itself at the top names the
     * unnamed top scope.
     */
    public NdsIdentityScope(String name, IdentityScope scope)
    {
        this(scope == null && ADMINISTRATIVE_DOMAIN_NAME.equalsIgnoreCase(name) ? null : name, (NdsIdentityScope)scope);
    }
}
