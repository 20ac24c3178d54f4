/*
 * Stand-in for the directory client library's novell.jclient.JCContext (not part of the project),
 * working on the in-memory directory stubs.directory.Directory: a session with a server of the
 * directory. Connecting finds the server object by one of its network addresses (no network is
 * used); login checks the password of the resolved object; authenticate, licensing and the
 * calls of JClient and NWFile need a signed-in, connected context.
 */
package novell.jclient;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;

import java.util.Iterator;

import stubs.directory.DirObject;
import stubs.directory.Directory;

public class JCContext
{
    private final Directory directory;
    private int flags;
    private String tree;
    private DirObject server;
    private JCNetworkAddress connectedAddress;
    private DirObject entry;
    private DirObject identity;
    private boolean authenticated;
    private boolean licensed;
    private boolean freed;

    public JCContext()
    {
        this(Directory.getDirectory());
    }

    public JCContext(Directory directory)
    {
        this.directory = directory;
        this.tree = directory.getTreeName();
    }

    /** A context on a namespace's session: signed in as the identity, resolved to the entry. */
    public JCContext(Directory directory, DirObject identity, DirObject entry)
    {
        this(directory);
        this.identity = identity;
        this.entry = entry;
    }

    private void open() throws JCException
    {
        if (freed)
        {
            throw new JCException("context freed");
        }
        JClient.check();
    }

    public void setFlags(int flags, int mask)
    {
        this.flags = (this.flags & ~mask) | (flags & mask);
    }

    public int getFlags()
    {
        return flags;
    }

    /** The tree that names are resolved in; JCException for a tree there is not. */
    public void setBaseDN(String treeName, String delimiters) throws JCException
    {
        open();
        if (!directory.getTreeName().equalsIgnoreCase(treeName))
        {
            throw new JCException("no such tree: " + treeName);
        }
        tree = directory.getTreeName();
    }

    /** Connects to the server at the first of the referral's addresses that a server of the directory has. */
    public void connect(long connectFlags, JCReferral referral) throws JCException
    {
        open();
        JCNetworkAddress[] addresses = referral.getAddresses();
        for (int i = 0; i < addresses.length; i++)
        {
            DirObject s = serverAt(directory.getRoot(), addresses[i].getHost());
            if (s != null)
            {
                server = s;
                connectedAddress = addresses[i];
                return;
            }
        }
        throw new JCException("no server at " + referral);
    }

    /** Connects to the server at the address (as getConnectedAddress gives it). */
    public void connect(long connectFlags, JCNetworkAddress address) throws JCException
    {
        connect(connectFlags, new JCReferral(new JCNetworkAddress[] { address }));
    }

    /** The address of the connected server (the default server's for a namespace's context). */
    public JCNetworkAddress getConnectedAddress() throws JCException
    {
        open();
        if (server == null)
        {
            DirObject s = firstServer(directory.getRoot());
            String ip = s == null ? null : ipOf(s);
            if (ip == null)
            {
                throw new JCException("not connected");
            }
            server = s;
            connectedAddress = new JCNetworkAddress(9, ip, 524);
        }
        return connectedAddress;
    }

    private static DirObject firstServer(DirObject o)
    {
        if (o.getValues("Object Class").contains("Server"))
        {
            return o;
        }
        for (DirObject child : o.getChildren())
        {
            DirObject s = firstServer(child);
            if (s != null)
            {
                return s;
            }
        }
        return null;
    }

    private static DirObject serverAt(DirObject o, String host)
    {
        if (o.getValues("Object Class").contains("Server")
            && (o.getName().equalsIgnoreCase(host) || host.equals(ipOf(o))))
        {
            return o;
        }
        for (DirObject child : o.getChildren())
        {
            DirObject s = serverAt(child, host);
            if (s != null)
            {
                return s;
            }
        }
        return null;
    }

    /** The server's first IP address (from an IP, UDP or TCP network address), dotted, or null. */
    static String ipOf(DirObject server)
    {
        for (Iterator i = server.getValues("Network Address").iterator(); i.hasNext();)
        {
            try
            {
                NetAddressFacade a = (NetAddressFacade) ((ValueList) NDSSyntax.SYN_NET_ADDRESS.decode((String) i.next()))
                    .createFacade();
                byte[] b = a.getAddress();
                int at = a.getAddressType() == 1 && b.length >= 4 ? 0
                    : (a.getAddressType() == 8 || a.getAddressType() == 9) && b.length >= 6 ? 2 : -1;
                if (at >= 0)
                {
                    return (b[at] & 0xFF) + "." + (b[at + 1] & 0xFF) + "." + (b[at + 2] & 0xFF) + "." + (b[at + 3] & 0xFF);
                }
            }
            catch (ComponentCreationException e)
            {
                // a malformed address is skipped
            }
        }
        return null;
    }

    /**
     * Finds the object of the name: slash form ("\\TREE\\Acme\\Sales\\jdoe", the top first), typed
     * ("CN=jdoe.OU=Sales.O=Acme") or dotted.
     */
    public void resolve(int resolveFlags, String name) throws JCException
    {
        open();
        DirObject o = directory.getObject(dotted(name));
        if (o == null)
        {
            throw new JCException("no such object: " + name);
        }
        entry = o;
    }

    /** The dotted, untyped form of a name. */
    String dotted(String name)
    {
        String n = name.trim();
        String[] parts;
        if (n.startsWith("\\") || n.startsWith("/"))
        {
            String[] top = n.substring(1).split("[\\\\/]");
            parts = new String[Math.max(0, top.length - 1)];
            for (int i = 1; i < top.length; i++)
            {
                parts[top.length - 1 - i] = top[i];
            }
        }
        else
        {
            parts = n.split("\\.");
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < parts.length; i++)
        {
            String p = parts[i];
            int eq = p.indexOf('=');
            if (eq >= 0)
            {
                p = p.substring(eq + 1);
            }
            if (p.length() > 0)
            {
                sb.append(sb.length() > 0 ? "." : "").append(p);
            }
        }
        return sb.toString();
    }

    /** Signs in as the resolved object; JCException for a wrong password. */
    public void login(String password) throws JCException
    {
        open();
        if (entry == null)
        {
            throw new JCException("nothing resolved to log in as");
        }
        if (!directory.checkPassword(entry.getFullName(), password))
        {
            throw new JCException("wrong password for " + entry.getFullName());
        }
        identity = entry;
    }

    public void logout()
    {
        identity = null;
        authenticated = false;
        licensed = false;
    }

    /** The object the workstation's client is logged in as (the console's session), or null. */
    private static DirObject workstationIdentity;

    /** Records the workstation's login, which new contexts authenticate as when they log in as no one else. */
    public static synchronized void setWorkstationIdentity(DirObject identity)
    {
        workstationIdentity = identity;
    }

    /** Authenticates the connection as the signed-in object (to the default server if none is connected). */
    public void authenticate() throws JCException
    {
        open();
        if (identity == null)
        {
            synchronized (JCContext.class)
            {
                identity = workstationIdentity;
            }
        }
        if (identity == null)
        {
            throw new JCException("not logged in");
        }
        getConnectedAddress();
        authenticated = true;
    }

    public void licenseConnection() throws JCException
    {
        open();
        if (!authenticated)
        {
            throw new JCException("not authenticated");
        }
        licensed = true;
    }

    public void unlicenseConnection() throws JCException
    {
        open();
        licensed = false;
    }

    public boolean isLicensed()
    {
        return licensed;
    }

    public void free()
    {
        freed = true;
        logout();
        server = null;
    }

    /** The context's checks for a directory call: open, authenticated, an object resolved. */
    DirObject requireEntry() throws JCException
    {
        open();
        if (!authenticated)
        {
            throw new JCException("not authenticated");
        }
        if (entry == null)
        {
            throw new JCException("nothing resolved");
        }
        return entry;
    }

    DirObject getIdentity()
    {
        return identity;
    }

    DirObject getServer()
    {
        return server;
    }

    Directory getDirectory()
    {
        return directory;
    }

    String getTree()
    {
        return tree;
    }
}
