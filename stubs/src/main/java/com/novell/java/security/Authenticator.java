// Stand-in for the directory client's security API class com.novell.java.security.Authenticator (not served by
// any registry): signs identities in to the in-memory directory (stubs.directory) and keeps the signed-in
// ones for the run. A login succeeds only for an object of the directory's tree whose password matches.
package com.novell.java.security;

import com.novell.service.security.NdsPasswordIdentity;
import com.novell.service.security.Password;
import java.util.ArrayList;
import java.util.List;
import stubs.directory.Directory;

public final class Authenticator
{
    private static final List<Identity> signedIn = new ArrayList<Identity>();

    private Authenticator()
    {
    }

    public static synchronized void login(Identity identity) throws LoginException
    {
        Directory directory = Directory.getDirectory();
        if (!identity.getTreeName().equalsIgnoreCase(directory.getTreeName()))
        {
            throw new LoginException("no such tree: " + identity.getTreeName());
        }
        Password password = identity instanceof NdsPasswordIdentity ? ((NdsPasswordIdentity) identity).getPassword() : null;
        if (!directory.checkPassword(identity.getFullName(), password == null ? "" : password.toString()))
        {
            throw new LoginException("login refused for " + identity.getFullName());
        }
        if (!signedIn.contains(identity))
        {
            signedIn.add(identity);
        }
    }

    public static synchronized void logout(Identity identity) throws LoginException
    {
        if (identity == null || !signedIn.remove(identity))
        {
            throw new LoginException("not logged in");
        }
    }

    public static synchronized Identity[] getIdentities()
    {
        return signedIn.toArray(new Identity[signedIn.size()]);
    }

    /** The signed-in identities of the scope's tree (all of them for a scope without a name). */
    public static synchronized Identity[] getIdentities(IdentityScope scope)
    {
        List<Identity> found = new ArrayList<Identity>();
        for (Identity i : signedIn)
        {
            if (scope == null || scope.getTreeName().length() == 0 || scope.getTreeName().equalsIgnoreCase(i.getTreeName()))
            {
                found.add(i);
            }
        }
        return found.toArray(new Identity[found.size()]);
    }

    /** Sets the identity's password in the directory; the creator must be signed in to the same tree. */
    public static synchronized void createTokens(Identity creator, Identity identity) throws CreateTokensException
    {
        if (creator == null || !signedIn.contains(creator) || !creator.getTreeName().equalsIgnoreCase(identity.getTreeName()))
        {
            throw new CreateTokensException("not signed in to the tree of " + identity.getFullName());
        }
        Password password = identity instanceof NdsPasswordIdentity ? ((NdsPasswordIdentity) identity).getPassword() : null;
        if (!Directory.getDirectory().setPassword(identity.getFullName(), password == null ? "" : password.toString()))
        {
            throw new CreateTokensException("no such object: " + identity.getFullName());
        }
    }
}
