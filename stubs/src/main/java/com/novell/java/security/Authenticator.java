// Stand-in for the directory client's security API class com.novell.java.security.Authenticator (not served by
// any registry): keeps the identities logged in by this process. Each identity checks its own credentials.
package com.novell.java.security;

import java.util.ArrayList;
import java.util.List;

public final class Authenticator
{
    private static final List identities = new ArrayList();

    private Authenticator()
    {
    }

    /** Logs the identity in; a repeated login of the same identity replaces the earlier one. */
    public static void login(Identity identity) throws LoginException
    {
        identity.authenticate();
        synchronized (identities)
        {
            remove(identity);
            identities.add(identity);
        }
    }

    public static void logout(Identity identity) throws LoginException
    {
        synchronized (identities)
        {
            if (identity == null || !remove(identity))
            {
                throw new LoginException("not logged in: " + identity);
            }
        }
    }

    public static Identity[] getIdentities()
    {
        synchronized (identities)
        {
            return (Identity[]) identities.toArray(new Identity[identities.size()]);
        }
    }

    /** The logged-in identities that lie in scope. */
    public static Identity[] getIdentities(IdentityScope scope)
    {
        List found = new ArrayList();
        synchronized (identities)
        {
            for (int i = 0; i < identities.size(); i++)
            {
                Identity identity = (Identity) identities.get(i);
                if (scope.holds(identity))
                {
                    found.add(identity);
                }
            }
        }
        return (Identity[]) found.toArray(new Identity[found.size()]);
    }

    /** Makes the login tokens of identity on the authority of admin, which must be logged in. */
    public static void createTokens(Identity admin, Identity identity) throws CreateTokensException
    {
        synchronized (identities)
        {
            if (admin == null || indexOf(admin) < 0)
            {
                throw new CreateTokensException("not logged in: " + admin);
            }
        }
        identity.createTokens(admin);
    }

    private static int indexOf(Identity identity)
    {
        for (int i = 0; i < identities.size(); i++)
        {
            if (((Identity) identities.get(i)).identityEquals(identity))
            {
                return i;
            }
        }
        return -1;
    }

    private static boolean remove(Identity identity)
    {
        int i = indexOf(identity);
        if (i >= 0)
        {
            identities.remove(i);
        }
        return i >= 0;
    }
}
