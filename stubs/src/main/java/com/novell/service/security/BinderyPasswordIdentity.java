// Stand-in for the file server client's com.novell.service.security.BinderyPasswordIdentity (not served by
// any registry): a bindery user with its password; the login is refused as for any bindery identity.
package com.novell.service.security;

import com.novell.java.security.IdentityScope;
import com.novell.java.security.KeyManagementException;

public class BinderyPasswordIdentity extends BinderyIdentity
{
    private Password password = new Password("");

    public BinderyPasswordIdentity(String name, IdentityScope scope) throws KeyManagementException
    {
        super(name, scope);
    }

    public void setPassword(Password password)
    {
        this.password = password;
    }
}
