// Stand-in for the directory client's com.novell.service.security.NdsServiceIdentity (not served by any
// registry): a service object that logs in with the credentials its host keeps for it. Here the host keeps
// none, so the login checks only that the object is in the tree.
package com.novell.service.security;

import com.novell.java.security.IdentityScope;
import com.novell.java.security.KeyManagementException;
import com.novell.java.security.LoginException;

public class NdsServiceIdentity extends NdsIdentity
{
    private String info;

    public NdsServiceIdentity(String name, IdentityScope scope) throws KeyManagementException
    {
        super(name, scope);
    }

    /** Parses "object.context.TREE": the last dotted part is the tree. */
    public static NdsServiceIdentity parse(String name) throws KeyManagementException
    {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        if (dot <= 0 || dot == name.length() - 1)
        {
            throw new KeyManagementException("not an object name with its tree: " + name);
        }
        return new NdsServiceIdentity(name.substring(0, dot), new NdsIdentityScope(name.substring(dot + 1)));
    }

    public String getUsername()
    {
        return getName();
    }

    public String getUserDomain()
    {
        return getScope().getName();
    }

    public String getInfo()
    {
        return info;
    }

    public void setInfo(String info)
    {
        this.info = info;
    }

    protected void authenticate() throws LoginException
    {
        getObject();
    }
}
