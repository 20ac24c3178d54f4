/*
 * Stand-in for the directory client library's novell.jclient.JCReadCB (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package novell.jclient;

/** Takes the values that JClient.readEntry reads, one call a value. */
public interface JCReadCB
{
    int readCallback(JCContext context, JCValue value);
}
