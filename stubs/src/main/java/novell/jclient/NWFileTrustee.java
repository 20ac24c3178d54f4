/*
 * Stand-in for the directory client library's novell.jclient.NWFileTrustee (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package novell.jclient;

/** A trustee of a file or folder: its slash-form directory name and rights bits. */
public class NWFileTrustee
{
    private final String name;
    private final short rights;

    public NWFileTrustee(String name, short rights)
    {
        this.name = name;
        this.rights = rights;
    }

    /** A trustee named for removal (no rights). */
    public NWFileTrustee(String name)
    {
        this(name, (short) 0);
    }

    public String getName()
    {
        return name;
    }

    public short getRights()
    {
        return rights;
    }
}
