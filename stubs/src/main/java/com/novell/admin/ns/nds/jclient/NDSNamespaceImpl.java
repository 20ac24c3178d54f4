/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.jclient.NDSNamespaceImpl (not
 * part of the project): the directory namespace as the client library gives it, over the
 * in-memory directory stubs.directory.Directory. Its default server is the first server object
 * of the tree.
 */
package com.novell.admin.ns.nds.jclient;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObject;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Iterator;

import stubs.directory.DirObject;
import stubs.directory.Directory;

public class NDSNamespaceImpl extends NDSNamespace
{
    private int accessConfidence;

    public NDSNamespaceImpl()
    {
        super();
    }

    public NDSNamespaceImpl(Directory directory)
    {
        super(directory);
    }

    /**
     * The name as the client library gives it: the dotted name, the tree and a closing dot
     * ("admin.Acme.ACME_TREE."); the tree's name for the tree.
     */
    public String getFullName(ObjectEntry entry)
    {
        return entry.getParent() == null ? super.getFullName(entry)
            : getUnrootedName(entry) + "." + entry.getRoot().getName() + ".";
    }

    /** Also takes the client library's full names ("admin.Acme.ACME_TREE."). */
    public ObjectEntry getObjectEntry(String fullName) throws SPIException
    {
        String tree = "." + getDirectory().getTreeName() + ".";
        if (fullName != null && fullName.length() > tree.length()
            && fullName.regionMatches(true, fullName.length() - tree.length(), tree, 0, tree.length()))
        {
            fullName = fullName.substring(0, fullName.length() - tree.length());
        }
        return super.getObjectEntry(fullName);
    }

    protected NDSObject newObject(ObjectEntry entry, ClassDefinition[] classDefs, ObjectAttribute[] attributes)
    {
        return new NDSObjectImpl(entry, this, classDefs, attributes);
    }

    /** How current the reads must be; one in-memory copy is always current. */
    public void setAccessConfidence(int confidence)
    {
        accessConfidence = confidence;
    }

    public int getAccessConfidence()
    {
        return accessConfidence;
    }

    private DirObject defaultServer()
    {
        return firstServer(getDirectory().getRoot());
    }

    private static DirObject firstServer(DirObject object)
    {
        if (object.getValues("Object Class").contains("Server"))
        {
            return object;
        }
        for (DirObject child : object.getChildren())
        {
            DirObject found = firstServer(child);
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }

    /** The unrooted name of the tree's default server, or null if the tree has none. */
    public String getDefaultServerDN(ObjectEntry treeEntry)
    {
        DirObject server = defaultServer();
        return server == null ? null : server.getFullName();
    }

    /** The dotted IP address of the default server (its first IP, UDP or TCP address), or null. */
    public String getDefaultIpAddress(ObjectEntry treeEntry) throws SPIException
    {
        DirObject server = defaultServer();
        if (server == null)
        {
            return null;
        }
        for (Iterator i = server.getValues("Network Address").iterator(); i.hasNext();)
        {
            try
            {
                NetAddressFacade address = (NetAddressFacade) ((ValueList) NDSSyntax.SYN_NET_ADDRESS
                    .decode((String) i.next())).createFacade();
                byte[] b = address.getAddress();
                long type = address.getAddressType();
                int at = type == 1 && b.length >= 4 ? 0 : (type == 8 || type == 9) && b.length >= 6 ? 2 : -1;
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
}
