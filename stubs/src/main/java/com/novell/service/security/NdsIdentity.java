// Stand-in for the directory client's security class com.novell.service.security.NdsIdentity (not served by any
// registry): a directory object's identity, named in a tree or container scope.
package com.novell.service.security;

import com.novell.java.security.Identity;

public class NdsIdentity extends Identity
{
    public NdsIdentity(String name, NdsIdentityScope scope)
    {
        super(name, scope);
    }
}
