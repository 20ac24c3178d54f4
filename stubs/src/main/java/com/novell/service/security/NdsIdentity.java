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

public abstract class NdsIdentity extends Identity
{
    protected NdsIdentity(String name, IdentityScope scope) throws KeyManagementException
    {
        super(name, scope);
        if (name == null || name.length() == 0 || scope == null || scope.getName() == null)
        {
            throw new KeyManagementException("a directory identity needs an object name and a tree: " + name);
        }
    }

    /** The identity's object in the directory; LoginException when the tree or the object is not there. */
    protected DirObject getObject() throws LoginException
    {
        Directory directory = Directory.getDirectory();
        if (!directory.getTreeName().equalsIgnoreCase(getScope().getName()))
        {
            throw new LoginException("tree not found: " + getScope().getName());
        }
        DirObject object;
        try
        {
            object = directory.getObject(new NdsName(getName()).getTypelessName().toString());
        }
        catch (InvalidNameException e)
        {
            throw new LoginException("bad object name: " + getName());
        }
        if (object == null)
        {
            throw new LoginException("object not found: " + getName());
        }
        return object;
    }
}
