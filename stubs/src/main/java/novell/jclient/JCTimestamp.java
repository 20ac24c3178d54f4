/*
 * Stand-in for the directory client library's novell.jclient.JCTimestamp (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package novell.jclient;

/** A directory time stamp (seconds, replica, event); the empty one reads every value. */
public class JCTimestamp
{
    private final int seconds;
    private final int replica;
    private final int event;

    public JCTimestamp()
    {
        this(0, 0, 0);
    }

    public JCTimestamp(int seconds, int replica, int event)
    {
        this.seconds = seconds;
        this.replica = replica;
        this.event = event;
    }

    public int getSeconds()
    {
        return seconds;
    }

    public int getReplica()
    {
        return replica;
    }

    public int getEvent()
    {
        return event;
    }
}
