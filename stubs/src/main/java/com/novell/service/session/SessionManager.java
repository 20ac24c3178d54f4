// Stand-in for the client library's com.novell.service.session.SessionManager, not in the
// project: the session a naming context runs in, passed on in a context's environment.
package com.novell.service.session;

public interface SessionManager
{
}
