// Stand-in for the client library's com.novell.service.session.SessionException, not in the
// project: a session operation failed.
package com.novell.service.session;

public class SessionException extends Exception
{
    public SessionException(String message)
    {
        super(message);
    }
}
