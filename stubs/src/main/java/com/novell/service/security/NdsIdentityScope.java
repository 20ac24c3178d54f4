// Stand-in for the directory client's security class com.novell.service.security.NdsIdentityScope (not served by
// any registry): a tree, or a container within an enclosing scope.
package com.novell.service.security;

import com.novell.java.security.IdentityScope;

public class NdsIdentityScope extends IdentityScope
{
    /** The scope of all trees (no name). */
    public NdsIdentityScope()
    {
        super("", null);
    }

    /** A tree. */
    public NdsIdentityScope(String treeName)
    {
        super(treeName, null);
    }

    /** A tree (when the enclosing scope has no name) or a container within the enclosing scope. */
    public NdsIdentityScope(String name, NdsIdentityScope scope)
    {
        super(name, scope == null || (scope.getName().length() == 0 && scope.getScope() == null) ? null : scope);
    }
}
