package com.novell.admin.nfs;

import com.novell.admin.nfs.comm.AdministeredServer;
import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectNotFoundException;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.scope.GlobalScope;

import java.util.Vector;

/**
 * The com.novell.admin.nfs namespace. Its tree is kept in nfsmodel: the NFSAdmin root (an entry
 * with an empty name), under it one entry per logged-in server, and under a server its Exports and
 * Imports containers with the exported and imported directories. The snap-ins of the namespace
 * reach the shell, the connection to the current server and the tree through the static members.
 * The full name of an entry is the path of names below the root, joined with '/'.
 */
public class NFS
implements NamespaceSnapin, Registration, NamParamsIfc
{
    public static final String UNIQUE_ID = "com.novell.admin.nfs";

    public static Shell shell;
    public static AdministeredServer admnServ;
    public static NFSModel nfsmodel;

    public static ObjectType rootType;
    public static ObjectType serverType;
    public static ObjectType exports;
    public static ObjectType imports;
    public static ObjectType exporteddir;
    public static ObjectType importeddir;

    public RegistrationItem[] getRegistration()
    {
        return new RegistrationItem[]
        {
            new RegistrationItem(new GlobalScope(Shell.SNAPIN_NAMESPACE), getClass().getName())
        };
    }

    public String getSnapinName()
    {
        return NamespaceRes.getString("NFSAdministration");
    }

    public String getSnapinDescription()
    {
        return NamespaceRes.getString("AdministerNFSProduct");
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        shell = info.getShell();
        rootType = new ObjectType(NamespaceRes.getString("NFSAdmin"), this, true);
        serverType = new ObjectType(NamespaceRes.getString("Server"), this, true);
        exports = new ObjectType(NamespaceRes.getString("Exports"), this, true);
        imports = new ObjectType(NamespaceRes.getString("Imports"), this, true);
        exporteddir = new ObjectType(NamespaceRes.getString("ExportedDir"), this, false);
        importeddir = new ObjectType(NamespaceRes.getString("ImportedDir"), this, false);
        nfsmodel = new NFSModel(new ObjectEntry("", rootType));
        if (admnServ == null)
            admnServ = new AdministeredServer();
        return true;
    }

    public void shutdownSnapin()
    {
        if (admnServ != null)
            admnServ.closeAll();
    }

    public String getUniqueID()
    {
        return UNIQUE_ID;
    }

    public ObjectEntry[] getInitialObjectEntries() throws SnapinException
    {
        return new ObjectEntry[] { getRoot() };
    }

    public ObjectEntryEnumeration getChildContainers(ObjectEntry parent, ResultModifier modifier) throws SnapinException
    {
        Vector containers = new Vector();
        NFSModel model = findModel(nfsmodel, parent);
        for (int i = 0; model != null && i < model.getNumChildren(); i++)
        {
            if (model.getChild(i).getObjectType().isContainer())
                containers.addElement(model.getChild(i));
        }
        return new DefaultObjectEntryEnumeration(containers);
    }

    public ObjectEntryEnumeration getChildren(ObjectEntry parent, ResultModifier modifier) throws SnapinException
    {
        Vector children = new Vector();
        NFSModel model = findModel(nfsmodel, parent);
        for (int i = 0; model != null && i < model.getNumChildren(); i++)
            children.addElement(model.getChild(i));
        return new DefaultObjectEntryEnumeration(children);
    }

    public ObjectType[] getObjectTypes(ObjectEntry context)
    {
        return new ObjectType[] { rootType, serverType, exports, imports, exporteddir, importeddir };
    }

    public String getFullName(ObjectEntry entry)
    {
        if (entry.getParent() == null)
            return entry.getName();
        String parentName = getFullName(entry.getParent());
        return parentName.equals("") ? entry.getName() : parentName + "/" + entry.getName();
    }

    public ObjectEntry getObjectEntry(String fullName) throws SnapinException
    {
        ObjectEntry entry = findByFullName(nfsmodel, fullName);
        if (entry == null)
            throw new ObjectNotFoundException(fullName);
        return entry;
    }

    /** The NFSAdmin entry at the top of the tree. */
    public static ObjectEntry getRoot()
    {
        return nfsmodel.getObjectEntry();
    }

    /**
     * Adds the entry under the node of that name: in the current server's part of the tree where
     * the name is there (each server has its own Exports and Imports), else anywhere in the tree.
     */
    public static void addChild(String parentName, ObjectEntry child)
    {
        NFSModel parent = findParentModel(parentName);
        if (parent != null)
            parent.addChild(child);
    }

    /** Takes the entry out of the children of the node of that name. */
    public static void deleteEntry(String parentName, ObjectEntry entry)
    {
        NFSModel parent = findParentModel(parentName);
        if (parent == null)
            return;
        for (int i = 0; i < parent.getNumChildren(); i++)
        {
            if (parent.getChild(i).equals(entry))
            {
                parent.deleteChild(parent.getChildModel(i));
                return;
            }
        }
    }

    /** Takes all children out of the node of that name. */
    public static void deleteAll(String parentName)
    {
        NFSModel parent = findParentModel(parentName);
        if (parent != null)
            parent.deleteAll();
    }

    /** The entry of that name in the model's tree (the model's own entry included), or null. */
    public static ObjectEntry findNFSModel(NFSModel model, String name)
    {
        NFSModel found = findModel(model, name);
        return found == null ? null : found.getObjectEntry();
    }

    /** The child of that name of the entry, or null. */
    public static ObjectEntry findObjectEntry(ObjectEntry parent, String name)
    {
        NFSModel model = findModel(nfsmodel, parent);
        for (int i = 0; model != null && i < model.getNumChildren(); i++)
        {
            if (model.getChild(i).getName().equals(name))
                return model.getChild(i);
        }
        return null;
    }

    /**
     * The connection to the current server is broken (the caller has told the user): its
     * connection is closed and its entry taken out of the NFSAdmin list.
     */
    public static void handleIOException()
    {
        String server = AdministeredServer.ServerName;
        if (server == null)
            return;
        admnServ.closeConn(server);
        ObjectEntry entry = findObjectEntry(getRoot(), server);
        if (entry != null)
            deleteEntry(getRoot().getName(), entry);
        if (shell != null)
        {
            shell.setTreeSelection(getRoot());
            shell.refreshTreeEntry(getRoot());
        }
    }

    private static NFSModel findParentModel(String parentName)
    {
        NFSModel found = null;
        if (AdministeredServer.ServerName != null)
        {
            NFSModel server = findModel(nfsmodel, AdministeredServer.ServerName);
            if (server != null)
                found = findModel(server, parentName);
        }
        if (found == null)
            found = findModel(nfsmodel, parentName);
        return found;
    }

    private static NFSModel findModel(NFSModel model, String name)
    {
        if (model == null)
            return null;
        if (model.getObjectEntry().getName().equals(name))
            return model;
        for (int i = 0; i < model.getNumChildren(); i++)
        {
            NFSModel found = findModel(model.getChildModel(i), name);
            if (found != null)
                return found;
        }
        return null;
    }

    private static NFSModel findModel(NFSModel model, ObjectEntry entry)
    {
        if (model == null || entry == null)
            return null;
        if (model.getObjectEntry().equals(entry))
            return model;
        for (int i = 0; i < model.getNumChildren(); i++)
        {
            NFSModel found = findModel(model.getChildModel(i), entry);
            if (found != null)
                return found;
        }
        return null;
    }

    private ObjectEntry findByFullName(NFSModel model, String fullName)
    {
        if (model == null)
            return null;
        if (getFullName(model.getObjectEntry()).equals(fullName))
            return model.getObjectEntry();
        for (int i = 0; i < model.getNumChildren(); i++)
        {
            ObjectEntry found = findByFullName(model.getChildModel(i), fullName);
            if (found != null)
                return found;
        }
        return null;
    }
}
