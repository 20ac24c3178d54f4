// Stand-in for the client library's com.novell.service.session.Authenticatable, not in the
// project: a session a user can be authenticated on.
package com.novell.service.session;

import com.novell.java.security.Identity;

public interface Authenticatable
{
    boolean isAuthenticated() throws SessionException;

    /** The identity of the user on this session, to log in with. */
    Identity createIdentity(String userName) throws SessionException;
}
