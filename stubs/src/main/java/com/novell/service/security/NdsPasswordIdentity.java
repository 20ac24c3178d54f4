// Stand-in for the directory client's com.novell.service.security.NdsPasswordIdentity (not served by any
// registry): a directory object that logs in with its password. Creating its tokens sets the password and the
// object's "Public Key" (a digest of the password) in the in-memory directory.
package com.novell.service.security;

import com.novell.java.security.CreateTokensException;
import com.novell.java.security.Identity;
import com.novell.java.security.IdentityScope;
import com.novell.java.security.KeyManagementException;
import com.novell.java.security.LoginException;

import java.security.MessageDigest;
import java.util.Collections;

import stubs.directory.DirObject;

public class NdsPasswordIdentity extends NdsIdentity
{
    private Password password = new Password("");

    public NdsPasswordIdentity(String name, IdentityScope scope) throws KeyManagementException
    {
        super(name, scope);
    }

    /** The password identity of the same object as identity. */
    public NdsPasswordIdentity(Identity identity) throws KeyManagementException
    {
        super(identity.getName(), identity.getScope());
    }

    public void setPassword(Password password)
    {
        this.password = password;
    }

    protected void authenticate() throws LoginException
    {
        DirObject object = getObject();
        if (!object.getDirectory().checkPassword(object.getFullName(), password.getPassword()))
        {
            throw new LoginException("wrong password for " + getName());
        }
    }

    protected void createTokens(Identity admin) throws CreateTokensException
    {
        if (admin.getScope() == null || !getScope().identityEquals(admin.getScope()))
        {
            throw new CreateTokensException(admin + " is not logged in to " + getScope().getName());
        }
        DirObject object;
        try
        {
            object = getObject();
        }
        catch (LoginException e)
        {
            throw new CreateTokensException(e.getMessage());
        }
        object.getDirectory().setPassword(object.getFullName(), password.getPassword());
        try
        {
            byte[] key = MessageDigest.getInstance("SHA-1").digest(password.getPassword().getBytes("UTF-8"));
            StringBuffer hex = new StringBuffer();
            for (int i = 0; i < key.length; i++)
            {
                hex.append(Integer.toHexString((key[i] & 0xff) | 0x100).substring(1));
            }
            object.setValues("Public Key", Collections.singletonList(hex.toString()));
        }
        catch (Exception e)
        {
            throw new CreateTokensException("cannot make the key of " + getName() + ": " + e);
        }
    }
}
