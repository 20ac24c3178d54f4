// Stand-in for the file server client's com.novell.service.security.BinderyIdentity (not served by any
// registry): a user of a file server's bindery. No file server is reachable here, so a bindery login is
// refused.
package com.novell.service.security;

import com.novell.java.security.Identity;
import com.novell.java.security.IdentityScope;
import com.novell.java.security.KeyManagementException;
import com.novell.java.security.LoginException;

public class BinderyIdentity extends Identity
{
    public BinderyIdentity(String name) throws KeyManagementException
    {
        this(name, null);
    }

    public BinderyIdentity(String name, IdentityScope scope) throws KeyManagementException
    {
        super(name, scope);
        if (name == null || name.length() == 0 || scope == null || scope.getName() == null)
        {
            throw new KeyManagementException("a bindery identity needs a user name and a server: " + name);
        }
    }

    protected void authenticate() throws LoginException
    {
        throw new LoginException("no file server " + getScope().getName() + " to check " + getName() + " with");
    }
}
