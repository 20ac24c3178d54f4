/*
 * Stand-in for the directory client library's novell.jclient.JCReferral (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package novell.jclient;

/** The addresses a server can be reached at, tried in order. */
public class JCReferral
{
    private final JCNetworkAddress[] addresses;

    public JCReferral(JCNetworkAddress[] addresses)
    {
        this.addresses = addresses.clone();
    }

    public JCNetworkAddress[] getAddresses()
    {
        return addresses.clone();
    }

    public String toString()
    {
        return java.util.Arrays.asList(addresses).toString();
    }
}
