/*
 * Stand-in for the directory client library's novell.jclient.NWFile (not part of the project):
 * trustees of the files of the connected server's volumes (see com.novell.admin.ns.fs.FSNamespace).
 * A path "SYS:\\DIR" names the server's volume object whose Host Resource Name is SYS.
 */
package novell.jclient;

import com.novell.admin.ns.fs.FSNamespace;

import java.util.Iterator;

import stubs.directory.DirObject;
import stubs.directory.Directory;

public class NWFile
{
    private static DirObject volume(JCContext context, String path) throws JCException
    {
        context.requireEntry();
        DirObject server = context.getServer();
        int colon = path.indexOf(':');
        if (server == null || colon < 0)
        {
            throw new JCException("no volume in " + path);
        }
        String resource = path.substring(0, colon);
        DirObject found = find(context.getDirectory().getRoot(), server.getFullName(), resource);
        if (found == null)
        {
            throw new JCException("no volume " + resource + " on " + server.getFullName());
        }
        if (!FSNamespace.fileOf(found.getName(), path).exists())
        {
            throw new JCException("no such file: " + path);
        }
        return found;
    }

    private static DirObject find(DirObject o, String server, String resource)
    {
        if (o.getValues("Object Class").contains("Volume") && contains(o.getValues("Host Server"), server)
            && contains(o.getValues("Host Resource Name"), resource))
        {
            return o;
        }
        for (DirObject child : o.getChildren())
        {
            DirObject v = find(child, server, resource);
            if (v != null)
            {
                return v;
            }
        }
        return null;
    }

    private static boolean contains(java.util.List values, String value)
    {
        for (Iterator i = values.iterator(); i.hasNext();)
        {
            if (((String) i.next()).equalsIgnoreCase(value))
            {
                return true;
            }
        }
        return false;
    }

    private static String trustee(JCContext context, NWFileTrustee t) throws JCException
    {
        String name = context.dotted(t.getName());
        if (context.getDirectory().getObject(name) == null)
        {
            throw new JCException("no such trustee: " + t.getName());
        }
        return context.getDirectory().getObject(name).getFullName();
    }

    public static void addTrustees(JCContext context, String path, short flags, NWFileTrustee[] trustees)
        throws JCException
    {
        DirObject volume = volume(context, path);
        for (int i = 0; i < trustees.length; i++)
        {
            FSNamespace.assignTrustee(volume.getFullName(), path, trustee(context, trustees[i]),
                trustees[i].getRights() & 0xFFFF);
        }
    }

    public static void deleteTrustees(JCContext context, String path, NWFileTrustee[] trustees) throws JCException
    {
        DirObject volume = volume(context, path);
        for (int i = 0; i < trustees.length; i++)
        {
            if (!FSNamespace.removeTrustee(volume.getFullName(), path, trustee(context, trustees[i])))
            {
                throw new JCException("not a trustee of " + path + ": " + trustees[i].getName());
            }
        }
    }
}
