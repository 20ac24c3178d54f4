// Stand-in for the directory client's com.novell.service.security.NdsIdentity (not served by any registry): an
// object of a directory tree that logs in, checked against the in-memory directory stubs.directory.Directory.
package com.novell.service.security;

import com.novell.java.security.Identity;
import com.novell.java.security.IdentityScope;
import com.novell.java.security.KeyManagementException;
import com.novell.java.security.LoginException;
import com.novell.service.nds.naming.NdsName;

import javax.naming.InvalidNameException;

import stubs.directory.DirObject;
import stubs.directory.Directory;

public class NdsIdentity extends Identity
{
    /** An identity in the unnamed top scope (it names no tree, so it is refused). */
    public NdsIdentity(String name) throws KeyManagementException
    {
        this(name, new NdsIdentityScope());
    }

    public NdsIdentity(String name, IdentityScope scope) throws KeyManagementException
    {
        super(name, scope);
        if (name == null || name.length() == 0 || scope == null || scope.getName() == null)
        {
            throw new KeyManagementException("a directory identity needs an object name and a tree: " + name);
        }
    }

    /** Without credentials of its own, the identity cannot log in. */
    protected void authenticate() throws LoginException
    {
        throw new LoginException("no credentials for " + getName());
    }

    /** The identity's object in the directory; LoginException when the tree or the object is not there. */
    protected DirObject getObject() throws LoginException
    {
        Directory directory = Directory.getDirectory();
        IdentityScope tree = getScope();
        String name = getName();
        for (; tree.getScope() != null; tree = tree.getScope())
        {
            name += "." + tree.getName();
        }
        if (!directory.getTreeName().equalsIgnoreCase(tree.getName()))
        {
            throw new LoginException("tree not found: " + tree.getName());
        }
        DirObject object;
        try
        {
            object = directory.getObject(new NdsName(name).getTypelessName().toString());
        }
        catch (InvalidNameException e)
        {
            throw new LoginException("bad object name: " + getName());
        }
        if (object == null)
        {
            // the directory's error -601, no such entry
            throw new com.novell.java.security.AuthenticatorException("object not found: " + getName(),
                new com.novell.service.jncp.NDSException("no such entry: " + getName(), -601));
        }
        return object;
    }
}
