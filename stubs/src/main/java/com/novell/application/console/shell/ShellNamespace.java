// Stand-in for the console host's com.novell.application.console.shell.ShellNamespace (the host program is not part of the project).
package com.novell.application.console.shell;

import java.util.Vector;

import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.SnapinException;

/**
 * The host's own namespace, the top of its tree: the root entry holds one entry per namespace
 * (named by the namespace snap-in's name, "NDS"...), which holds that namespace's initial entries.
 */
public class ShellNamespace implements NamespaceSnapin
{
    public static final String UNIQUE_ID = "Shell Namespace";

    private static ShellNamespace shellNamespace = new ShellNamespace();

    private ObjectType rootType = new ObjectType("Root", this, true);
    private ObjectType namespaceType = new ObjectType("Namespace", this, true);
    private ObjectEntry root = new ObjectEntry("My World", rootType);

    public static NamespaceSnapin getShellNamespace()
    {
        return shellNamespace;
    }

    public static ObjectEntry getRootObjectEntry()
    {
        return shellNamespace.root;
    }

    /** The entry that stands for the namespace snap-in of that name, or null. */
    public ObjectEntry getPlaceholder(String name)
    {
        NamespaceSnapin[] namespaces = MainShell.getInstance().getAllNamespaceSnapins();
        for (int i = 0; i < namespaces.length; i++)
        {
            if (namespaces[i].getSnapinName().equals(name))
            {
                return new ObjectEntry(name, namespaceType, root);
            }
        }
        return null;
    }

    public String getSnapinName()
    {
        return "Shell";
    }

    public String getSnapinDescription()
    {
        return "The top of the host's tree";
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        return true;
    }

    public void shutdownSnapin()
    {
    }

    public String getUniqueID()
    {
        return UNIQUE_ID;
    }

    public ObjectEntry[] getInitialObjectEntries()
    {
        return new ObjectEntry[] { root };
    }

    public ObjectEntryEnumeration getChildren(ObjectEntry parent, ResultModifier modifier)
    {
        Vector result = new Vector();
        NamespaceSnapin[] namespaces = MainShell.getInstance().getAllNamespaceSnapins();
        if (parent.getObjectType() == rootType)
        {
            for (int i = 0; i < namespaces.length; i++)
            {
                result.addElement(new ObjectEntry(namespaces[i].getSnapinName(), namespaceType, root));
            }
        }
        else if (parent.getObjectType() == namespaceType)
        {
            for (int i = 0; i < namespaces.length; i++)
            {
                if (namespaces[i].getSnapinName().equals(parent.getName()))
                {
                    ObjectEntry[] entries;
                    try
                    {
                        entries = namespaces[i].getInitialObjectEntries();
                    }
                    catch (SnapinException e)
                    {
                        entries = null;
                    }
                    for (int j = 0; j < entries.length; j++)
                    {
                        result.addElement(entries[j]);
                    }
                }
            }
        }
        return new DefaultObjectEntryEnumeration(result);
    }

    public ObjectEntryEnumeration getChildContainers(ObjectEntry parent, ResultModifier modifier)
    {
        return getChildren(parent, modifier);
    }

    public ObjectType[] getObjectTypes(ObjectEntry context)
    {
        return new ObjectType[] { namespaceType };
    }

    public String getFullName(ObjectEntry entry)
    {
        return entry.getName();
    }

    public ObjectEntry getObjectEntry(String fullName)
    {
        return root.getName().equals(fullName) ? root : getPlaceholder(fullName);
    }
}
