/*
 * Stand-in for the directory client library's novell.jclient.JCNetworkAddress (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package novell.jclient;

/** A network address of a server: its type (1 IP, 8 UDP, 9 TCP ...), host and port. */
public class JCNetworkAddress
{
    private final int type;
    private final String host;
    private final long port;

    public JCNetworkAddress(int type, String host, long port)
    {
        this.type = type;
        this.host = host;
        this.port = port;
    }

    public int getType()
    {
        return type;
    }

    public String getHost()
    {
        return host;
    }

    public long getPort()
    {
        return port;
    }

    public String toString()
    {
        return host + ":" + port;
    }
}
