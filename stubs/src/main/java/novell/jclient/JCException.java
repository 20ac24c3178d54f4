/*
 * Stand-in for the directory client library's novell.jclient.JCException (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package novell.jclient;

/** A client library call that failed. */
public class JCException extends Exception
{
    public JCException(String message)
    {
        super(message);
    }
}
