// Stand-in for the client library's com.novell.service.session.Session, not in the project: the
// session a naming context runs in.
package com.novell.service.session;

public interface Session extends Authenticatable
{
}
