// Stand-in for the directory client's com.novell.service.security.NdsIdentityScope (not served by any
// registry): the scope of directory identities; a named one is a directory tree, the unnamed one holds all.
package com.novell.service.security;

import com.novell.java.security.IdentityScope;

public class NdsIdentityScope extends IdentityScope
{
    public NdsIdentityScope()
    {
        super(null, null);
    }

    public NdsIdentityScope(String treeName)
    {
        super(treeName, null);
    }
}
