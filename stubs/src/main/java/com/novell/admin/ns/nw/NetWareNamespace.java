/*
 * Stand-in for the directory client library's com.novell.admin.ns.nw.NetWareNamespace (not part of
 * the project): the network's directory trees and their servers, as the in-memory directory
 * stubs.directory.Directory holds them: "Trees" holds the tree, a tree holds its server objects.
 */
package com.novell.admin.ns.nw;

import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.SnapinException;

import java.util.Vector;

import stubs.directory.DirObject;
import stubs.directory.Directory;

public class NetWareNamespace
{
    public static final String name = "NetWare";
    public static final String TREES = "Trees";

    private final Directory directory;
    private final ObjectType treesType = new ObjectType(TREES, null, true);
    private final ObjectType treeType = new ObjectType("Tree", null, true);
    private final ObjectType serverType = new ObjectType("Server", null, false);

    public NetWareNamespace()
    {
        this(Directory.getDirectory());
    }

    public NetWareNamespace(Directory directory)
    {
        this.directory = directory;
    }

    public String getUniqueID()
    {
        return name;
    }

    /** "Trees", "Trees/TREE" or "Trees/TREE/server"; SnapinException if there is no such entry. */
    public ObjectEntry getObjectEntry(String fullName) throws SnapinException
    {
        String[] parts = fullName == null ? new String[0] : fullName.split("/");
        if (parts.length == 0 || !parts[0].equalsIgnoreCase(TREES))
        {
            throw new SnapinException("no such entry: " + fullName);
        }
        ObjectEntry entry = new ObjectEntry(TREES, treesType, null);
        if (parts.length > 1)
        {
            if (!parts[1].equalsIgnoreCase(directory.getTreeName()))
            {
                throw new SnapinException("no such tree: " + parts[1]);
            }
            entry = new ObjectEntry(directory.getTreeName(), treeType, entry);
        }
        if (parts.length > 2)
        {
            DirObject server = directory.getObject(parts[2]);
            if (server == null || !server.getValues("Object Class").contains("Server"))
            {
                throw new SnapinException("no such server: " + parts[2]);
            }
            entry = new ObjectEntry(server.getFullName(), serverType, entry);
        }
        return entry;
    }

    public ObjectEntryEnumeration getChildren(ObjectEntry parent, ResultModifier modifier) throws SnapinException
    {
        Vector result = new Vector();
        String type = parent.getObjectType().getName();
        if (type.equals(TREES))
        {
            result.addElement(new ObjectEntry(directory.getTreeName(), treeType, parent));
        }
        else if (type.equals(treeType.getName()))
        {
            addServers(directory.getRoot(), parent, result);
        }
        return new DefaultObjectEntryEnumeration(result);
    }

    private void addServers(DirObject object, ObjectEntry tree, Vector result)
    {
        if (object.getValues("Object Class").contains("Server"))
        {
            result.addElement(new ObjectEntry(object.getFullName(), serverType, tree));
        }
        for (DirObject child : object.getChildren())
        {
            addServers(child, tree, result);
        }
    }
}
