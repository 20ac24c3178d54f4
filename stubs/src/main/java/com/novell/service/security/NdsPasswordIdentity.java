// Stand-in for the directory client's security class com.novell.service.security.NdsPasswordIdentity (not served
// by any registry): a directory identity that signs in with a password.
package com.novell.service.security;

import com.novell.java.security.Identity;
import com.novell.java.security.IdentityScope;

public class NdsPasswordIdentity extends NdsIdentity
{
    private Password password;

    /** A dotted object name ("admin.Acme") in a tree scope. */
    public NdsPasswordIdentity(String name, NdsIdentityScope scope)
    {
        super(name, scope);
    }

    /** The same object as the identity given. */
    public NdsPasswordIdentity(Identity identity)
    {
        super(identity.getFullName(), treeOf(identity));
    }

    private static NdsIdentityScope treeOf(Identity identity)
    {
        IdentityScope s = identity.getScope();
        return s == null ? null : new NdsIdentityScope(identity.getTreeName());
    }

    public void setPassword(Password password)
    {
        this.password = password;
    }

    public Password getPassword()
    {
        return password;
    }
}
