package com.novell.managewise.nodemanagement.namespace;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;

/**
 * Shared by the node tests: the namespace the node's file is an entry of (an ObjectType of it, with
 * NodeSnapin.FILE_SYSTEM_NAMESPACE_ID, makes a node entry the way the host's file system gives it).
 */
public class FileSystemNamespace implements NamespaceSnapin
{
    private String id;

    public FileSystemNamespace(String id)
    {
        this.id = id;
    }

    public String getUniqueID()
    {
        return id;
    }

    public ObjectEntry[] getInitialObjectEntries()
    {
        return null;
    }

    public ObjectEntryEnumeration getChildContainers(ObjectEntry parent, ResultModifier modifier)
    {
        return null;
    }

    public ObjectEntryEnumeration getChildren(ObjectEntry parent, ResultModifier modifier)
    {
        return null;
    }

    public ObjectType[] getObjectTypes(ObjectEntry context)
    {
        return null;
    }

    public String getFullName(ObjectEntry entry)
    {
        return entry.getName();
    }

    public ObjectEntry getObjectEntry(String fullName)
    {
        return null;
    }

    public String getSnapinName()
    {
        return "file system";
    }

    public String getSnapinDescription()
    {
        return "file system";
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        return true;
    }

    public void shutdownSnapin()
    {
    }
}
