/*
 * Stand-in for the directory client library's com.novell.admin.ns.fs.FSNamespace (not part of the
 * project): the file systems of the directory's volumes. Each Volume object of the in-memory
 * directory has a folder of this machine as its file system: <root>/<volume name>, where root is
 * the system property stubs.fs.root (default: <java.io.tmpdir>/stubs-fs). Trustee assignments
 * (the "Trustee" attribute) stay in memory for the run.
 */
package com.novell.admin.ns.fs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.DefaultAttributeDefinition;
import com.novell.admin.ns.DefaultClassDefinition;
import com.novell.admin.ns.DefaultNSObject;
import com.novell.admin.ns.DefaultSchemaDefinition;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.nw.NWFSRights;
import com.novell.admin.ns.fs.nw.TrusteeFacade;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.SnapinVetoException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import stubs.directory.DirObject;

public class FSNamespace implements NamespaceSnapin, AdminNamespace
{
    public static final String name = "FS";
    /** Between the parts of a path. */
    public static final String separator = "\\";

    public static final String ROOT_PROPERTY = "stubs.fs.root";
    public static final String TRUSTEE = "Trustee";
    public static final String VOLUME_ROOT = "Volume Root";
    public static final String DIRECTORY = "Directory";
    public static final String FILE = "File";

    private final NDSNamespace nds;
    private final ObjectType rootType;
    private final ObjectType directoryType;
    private final ObjectType fileType;
    private final Schema schema = new Schema();
    /** "volume.container\\path" (lower case) -> (trustee name -> rights), for all file systems of the run */
    private static final Map trustees = new HashMap();
    private ObjectEntry lastFederation;

    public FSNamespace()
    {
        this(new NDSNamespace());
    }

    public FSNamespace(NDSNamespace nds)
    {
        this.nds = nds;
        rootType = new ObjectType(VOLUME_ROOT, this, true);
        directoryType = new ObjectType(DIRECTORY, this, true);
        fileType = new ObjectType(FILE, this, false);
    }

    private class Schema extends DefaultSchemaDefinition
    {
        Schema()
        {
            AttributeDefinition trustee = new DefaultAttributeDefinition(TRUSTEE, TrusteeFacade.SYNTAX, false, false, false);
            putAttribute(trustee);
            AttributeDefinition[] none = new AttributeDefinition[0];
            AttributeDefinition[] optional = { trustee };
            putClass(new DefaultClassDefinition(VOLUME_ROOT, new String[0], new String[0], none, none, optional,
                true, true, false));
            putClass(new DefaultClassDefinition(DIRECTORY, new String[0], new String[] { VOLUME_ROOT, DIRECTORY },
                none, none, optional, true, true, false));
            putClass(new DefaultClassDefinition(FILE, new String[0], new String[] { VOLUME_ROOT, DIRECTORY },
                none, none, optional, false, true, false));
        }
    }

    // ---- snap-in

    public String getSnapinName()
    {
        return "File System";
    }

    public String getSnapinDescription()
    {
        return "The file systems of the directory's volumes";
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
        return name;
    }

    // ---- volumes and files

    /** The folder holding all volumes' file systems. */
    public static File getRootFolder()
    {
        String root = System.getProperty(ROOT_PROPERTY);
        return new File(root != null && root.length() > 0 ? root
            : new File(System.getProperty("java.io.tmpdir"), "stubs-fs").getPath());
    }

    /** The name of the volume's file system root: the volume object's name. */
    public String mapVolumeToRootName(ObjectEntry volume)
    {
        return volume.getName();
    }

    /** The root of the volume's file system (the folder is made if it is not there). */
    public FSRootObjectEntry getFSRootOE(ObjectEntry volume) throws SPIException
    {
        DirObject object = nds.find(volume);
        if (object == null || !object.getValues("Object Class").contains("Volume"))
        {
            throw new SPIException("not a volume: " + (volume == null ? null : volume.getName()));
        }
        File folder = new File(getRootFolder(), object.getName());
        if (!folder.isDirectory() && !folder.mkdirs())
        {
            throw new SPIException("cannot make the file system of " + object.getName() + " at " + folder);
        }
        lastFederation = nds.entryFor(object);
        return new FSRootObjectEntry(mapVolumeToRootName(volume), rootType, lastFederation);
    }

    private static FSRootObjectEntry rootOf(ObjectEntry entry)
    {
        ObjectEntry root = entry.getRoot();
        return root instanceof FSRootObjectEntry ? (FSRootObjectEntry) root : null;
    }

    /** The volume object of the file or folder. */
    public ObjectEntry getFederationObjectEntry(ObjectEntry entry)
    {
        FSRootObjectEntry root = rootOf(entry);
        if (root != null)
        {
            lastFederation = root.getFederationObjectEntry();
        }
        return root == null ? null : root.getFederationObjectEntry();
    }

    /** The volume object of the file system last used. */
    public ObjectEntry getFederationObjectEntry()
    {
        return lastFederation;
    }

    /** The unrooted name of the directory object of a federation name, or null if there is none. */
    public String getFSDSName(String federationName)
    {
        try
        {
            ObjectEntry entry = nds.getObjectEntry(federationName);
            return entry == null ? null : nds.getUnrootedName(entry);
        }
        catch (SPIException e)
        {
            return null;
        }
    }

    /** The path of the file or folder inside its volume ("DIR\\SUB"; "" for the root). */
    public String getFullDirectoryPath(ObjectEntry entry)
    {
        List parts = new ArrayList();
        for (ObjectEntry e = entry; e != null && e.getParent() != null; e = e.getParent())
        {
            parts.add(0, e.getName());
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < parts.size(); i++)
        {
            sb.append(i > 0 ? separator : "").append(parts.get(i));
        }
        return sb.toString();
    }

    private File file(ObjectEntry entry)
    {
        FSRootObjectEntry root = rootOf(entry);
        if (root == null)
        {
            return null;
        }
        File f = new File(getRootFolder(), root.getFederationObjectEntry().getName());
        String path = getFullDirectoryPath(entry);
        return path.length() == 0 ? f : new File(f, path.replace('\\', File.separatorChar));
    }

    private File existing(ObjectEntry entry) throws SPIException
    {
        File f = file(entry);
        if (f == null || !f.exists())
        {
            throw new SPIException("no such file: " + (entry == null ? null : getFullName(entry)));
        }
        return f;
    }

    /** The file or folder at the path ("DIR\\SUB" or "VOLUME:\\DIR\\SUB") under the root. */
    public ObjectEntry getObjectEntry(FSRootObjectEntry root, String path) throws SPIException
    {
        String p = path == null ? "" : path.replace('/', '\\');
        int colon = p.indexOf(':');
        if (colon >= 0)
        {
            p = p.substring(colon + 1);
        }
        ObjectEntry entry = root;
        for (Iterator i = Arrays.asList(p.split("\\\\")).iterator(); i.hasNext();)
        {
            String part = (String) i.next();
            if (part.length() > 0)
            {
                entry = new ObjectEntry(part, directoryType, entry);
            }
        }
        File f = existing(entry);
        if (entry != root && !f.isDirectory())
        {
            entry = new ObjectEntry(entry.getName(), fileType, entry.getParent());
        }
        lastFederation = root.getFederationObjectEntry();
        return entry;
    }

    /** "VOLUME.container.org\\DIR\\SUB": the volume's unrooted name and the path; null if there is no such file. */
    public ObjectEntry getObjectEntry(String fullName)
    {
        try
        {
            return lookup(fullName);
        }
        catch (SPIException e)
        {
            return null;
        }
    }

    private ObjectEntry lookup(String fullName) throws SPIException
    {
        if (fullName == null)
        {
            return null;
        }
        int sep = fullName.indexOf('\\');
        ObjectEntry volume = nds.getObjectEntry(sep < 0 ? fullName : fullName.substring(0, sep));
        if (volume == null)
        {
            return null;
        }
        return getObjectEntry(getFSRootOE(volume), sep < 0 ? "" : fullName.substring(sep + 1));
    }

    public ObjectEntry getObjectEntry(ObjectEntry context, String path) throws SPIException
    {
        if (context != null && rootOf(context) != null)
        {
            String base = getFullDirectoryPath(context);
            return getObjectEntry(rootOf(context), base.length() == 0 ? path : base + separator + path);
        }
        ObjectEntry entry = lookup(path);
        if (entry == null)
        {
            throw new SPIException("no such file: " + path);
        }
        return entry;
    }

    /**
     * "SERVER/VOLUME/DIR/SUB", as the file system names its files: the volume's host server, the volume's name
     * there (its Host Resource Name, else the volume object's name) and the path.
     */
    public String getFullName(ObjectEntry entry)
    {
        FSRootObjectEntry root = rootOf(entry);
        DirObject object = root == null ? null : nds.find(root.getFederationObjectEntry());
        String volume = object == null ? entry.getRoot().getName() : object.getName();
        if (object != null && !object.getValues("Host Server").isEmpty())
        {
            String server = object.getValues("Host Server").get(0);
            List resource = object.getValues("Host Resource Name");
            volume = server.split("\\.")[0] + "/" + (resource.isEmpty() ? volume : (String) resource.get(0));
        }
        String path = getFullDirectoryPath(entry);
        return path.length() == 0 ? volume : volume + "/" + path.replace('\\', '/');
    }

    public String getUnrootedName(ObjectEntry entry)
    {
        return getFullName(entry);
    }

    /** The roots of the volumes' file systems. */
    public ObjectEntry[] getInitialObjectEntries()
    {
        List roots = new ArrayList();
        collectVolumes(nds.getDirectory().getRoot(), roots);
        return (ObjectEntry[]) roots.toArray(new ObjectEntry[roots.size()]);
    }

    private void collectVolumes(DirObject object, List roots)
    {
        if (object.getValues("Object Class").contains("Volume"))
        {
            try
            {
                roots.add(getFSRootOE(nds.entryFor(object)));
            }
            catch (SPIException e)
            {
                // a volume whose folder cannot be made is not shown
            }
        }
        for (DirObject child : object.getChildren())
        {
            collectVolumes(child, roots);
        }
    }

    public ObjectEntryEnumeration getChildren(ObjectEntry parent) throws SPIException
    {
        existing(parent);
        return getChildren(parent, null);
    }

    public ObjectEntryEnumeration getChildren(ObjectEntry parent, ResultModifier modifier)
    {
        return list(parent, false);
    }

    public ObjectEntryEnumeration getChildContainers(ObjectEntry parent, ResultModifier modifier)
    {
        return list(parent, true);
    }

    private ObjectEntryEnumeration list(ObjectEntry parent, boolean foldersOnly)
    {
        Vector result = new Vector();
        File f = file(parent);
        File[] files = f == null ? null : f.listFiles();
        if (files != null)
        {
            Arrays.sort(files);
            for (int i = 0; i < files.length; i++)
            {
                if (files[i].isDirectory() || !foldersOnly)
                {
                    result.addElement(new ObjectEntry(files[i].getName(), files[i].isDirectory() ? directoryType : fileType,
                        parent));
                }
            }
        }
        return new DefaultObjectEntryEnumeration(result);
    }

    public ObjectType[] getObjectTypes(ObjectEntry context)
    {
        return context == null || context.getObjectType().isContainer() ? new ObjectType[] { directoryType, fileType }
            : new ObjectType[0];
    }

    public boolean doesExist(ObjectEntry context, String path) throws SPIException
    {
        try
        {
            return getObjectEntry(context, path) != null;
        }
        catch (SPIException e)
        {
            return false;
        }
    }

    // ---- details: trustees

    private static String key(String volume, String path)
    {
        String p = normalize(path);
        return (p.length() == 0 ? volume : volume + separator + p).toLowerCase();
    }

    /** The path without its "VOLUME:" and the separators at its ends. */
    private static String normalize(String path)
    {
        String p = path == null ? "" : path.replace('/', '\\');
        int colon = p.indexOf(':');
        if (colon >= 0)
        {
            p = p.substring(colon + 1);
        }
        while (p.startsWith(separator))
        {
            p = p.substring(1);
        }
        while (p.endsWith(separator))
        {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    /** Gives the trustee the rights to the path in the volume (its unrooted directory name). */
    public static void assignTrustee(String volume, String path, String trustee, long rights)
    {
        synchronized (trustees)
        {
            Map assigned = (Map) trustees.get(key(volume, path));
            if (assigned == null)
            {
                assigned = new LinkedHashMap();
                trustees.put(key(volume, path), assigned);
            }
            assigned.put(trustee, new Long(rights));
        }
    }

    /** Takes the trustee's rights to the path away; false if it had none there. */
    public static boolean removeTrustee(String volume, String path, String trustee)
    {
        synchronized (trustees)
        {
            Map assigned = (Map) trustees.get(key(volume, path));
            if (assigned == null)
            {
                return false;
            }
            for (Iterator i = assigned.keySet().iterator(); i.hasNext();)
            {
                if (((String) i.next()).equalsIgnoreCase(trustee))
                {
                    i.remove();
                    return true;
                }
            }
            return false;
        }
    }

    /** The folder of the path in the volume's file system (whether or not it is there). */
    public static File fileOf(String volumeLeafName, String path)
    {
        String p = normalize(path);
        File volume = new File(getRootFolder(), volumeLeafName);
        return p.length() == 0 ? volume : new File(volume, p.replace('\\', File.separatorChar));
    }

    private String key(ObjectEntry entry)
    {
        FSRootObjectEntry root = rootOf(entry);
        return key(root == null ? entry.getRoot().getName() : nds.getUnrootedName(root.getFederationObjectEntry()),
            getFullDirectoryPath(entry));
    }

    public NSObject getDetails(ObjectEntry entry) throws SPIException
    {
        existing(entry);
        List values = new ArrayList();
        synchronized (trustees)
        {
            Map assigned = (Map) trustees.get(key(entry));
            for (Iterator i = assigned == null ? new ArrayList().iterator() : assigned.entrySet().iterator(); i.hasNext();)
            {
                Map.Entry e = (Map.Entry) i.next();
                values.add(TrusteeFacade.createValueList((String) e.getKey(), ((Long) e.getValue()).longValue()));
            }
        }
        try
        {
            // the trustee list, empty when no one is a trustee there
            ObjectAttribute[] attrs = { new FSObjectAttribute(schema.getAttributeDefinition(TRUSTEE),
                (ValueComponent[]) values.toArray(new ValueComponent[values.size()])) };
            return new DefaultNSObject(entry, this, new ClassDefinition[] {
                schema.getClassDefinition(entry.getObjectType().getName()) }, attrs);
        }
        catch (NamespaceException e)
        {
            throw new SPIException("not a file system entry: " + getFullName(entry), e);
        }
    }

    public NSObject getDetails(ObjectEntry entry, PropertyBook book) throws SPIException
    {
        return getDetails(entry);
    }

    public ObjectAttribute[] getAttributes(ObjectEntry entry, String[] names) throws SPIException
    {
        NSObject details = getDetails(entry);
        List result = new ArrayList();
        for (int i = 0; i < names.length; i++)
        {
            if (details.getAttribute(names[i]) != null)
            {
                result.add(details.getAttribute(names[i]));
            }
        }
        return (ObjectAttribute[]) result.toArray(new ObjectAttribute[result.size()]);
    }

    /** Writes the trustee assignments held in the details. */
    public void update(NSObject object) throws SPIException, SnapinVetoException
    {
        ObjectEntry entry = object.getObjectEntry();
        existing(entry);
        Map assigned = new LinkedHashMap();
        ObjectAttribute attr = object.getAttribute(TRUSTEE);
        for (Enumeration e = attr == null ? new Vector().elements() : attr.getValueComponents(); e.hasMoreElements();)
        {
            try
            {
                TrusteeFacade t = new TrusteeFacade((ValueList) e.nextElement());
                assigned.put(t.getName(), new Long(t.getRights().getPrivileges()));
            }
            catch (IncompatibleComponentException ex)
            {
                throw new SPIException(ex.getMessage());
            }
        }
        synchronized (trustees)
        {
            if (assigned.isEmpty())
            {
                trustees.remove(key(entry));
            }
            else
            {
                trustees.put(key(entry), assigned);
            }
        }
        ((DefaultNSObject) object).clearChanges();
    }

    public NSObject createNSObject(ObjectEntry entry, Vector attributes)
    {
        return createNSObject(entry, attributes, 0L);
    }

    public NSObject createNSObject(ObjectEntry entry, Vector attributes, long flags)
    {
        ObjectAttribute[] attrs = new ObjectAttribute[attributes == null ? 0 : attributes.size()];
        if (attributes != null)
        {
            attributes.copyInto(attrs);
        }
        ClassDefinition[] defs = new ClassDefinition[0];
        try
        {
            defs = new ClassDefinition[] { schema.getClassDefinition(entry.getObjectType().getName()) };
        }
        catch (NamespaceException e)
        {
            // create reports the type
        }
        DefaultNSObject object = new DefaultNSObject(entry, this, defs, attrs);
        object.setShadowSign(true);
        return object;
    }

    public ObjectEntry createObjectEntry(ObjectEntry parent, String fileName, String typeName)
    {
        return new ObjectEntry(fileName, FILE.equalsIgnoreCase(typeName) ? fileType : directoryType, parent);
    }

    /** Makes the folder or (empty) file, then writes its trustees. */
    public void create(NSObject object) throws SPIException, SnapinVetoException
    {
        ObjectEntry entry = object.getObjectEntry();
        existing(entry.getParent());
        File f = file(entry);
        if (f.exists())
        {
            throw new SPIException("file exists: " + getFullName(entry));
        }
        boolean made;
        try
        {
            made = entry.getObjectType().isContainer() ? f.mkdir() : f.createNewFile();
        }
        catch (IOException e)
        {
            throw new SPIException("cannot make " + getFullName(entry) + ": " + e.getMessage(), e);
        }
        if (!made)
        {
            throw new SPIException("cannot make " + getFullName(entry));
        }
        update(object);
        object.setShadowSign(false);
    }

    public void delete(ObjectEntry entry) throws SPIException, SnapinVetoException
    {
        File f = existing(entry);
        if (entry.getParent() == null || !f.delete())
        {
            throw new SPIException("cannot delete " + getFullName(entry));
        }
        synchronized (trustees)
        {
            trustees.remove(key(entry));
        }
    }

    public ObjectEntry rename(ObjectEntry entry, String newName) throws SPIException, SnapinVetoException
    {
        File f = existing(entry);
        ObjectEntry renamed = new ObjectEntry(newName, entry.getObjectType(), entry.getParent());
        if (entry.getParent() == null || !f.renameTo(file(renamed)))
        {
            throw new SPIException("cannot rename " + getFullName(entry) + " to " + newName);
        }
        return renamed;
    }

    public ObjectEntry move(ObjectEntry entry, ObjectEntry newParent) throws SPIException, SnapinVetoException
    {
        File f = existing(entry);
        existing(newParent);
        ObjectEntry moved = new ObjectEntry(entry.getName(), entry.getObjectType(), newParent);
        if (entry.getParent() == null || !f.renameTo(file(moved)))
        {
            throw new SPIException("cannot move " + getFullName(entry) + " to " + getFullName(newParent));
        }
        return moved;
    }

    // ---- schema and rights

    public SchemaDefinition getSchemaDefinition(ObjectEntry entry)
    {
        return schema;
    }

    public AttributeDefinition getAttributeDefinition(ObjectEntry entry, String attributeName)
        throws SPIException, NamespaceException
    {
        return schema.getAttributeDefinition(attributeName);
    }

    public ClassDefinition getClassDefinition(ObjectEntry entry, String className) throws SPIException, NamespaceException
    {
        return schema.getClassDefinition(className);
    }

    /**
     * The subject's rights to the file or folder: its trustee assignments there and on the
     * folders above it (the nearest assignment counts); supervisor over the volume's directory
     * object gives all.
     */
    private NWFSRights rights(ObjectEntry entry, String subjectName) throws SPIException
    {
        existing(entry);
        FSRootObjectEntry root = rootOf(entry);
        ObjectEntry subject = subjectName == null ? null : nds.getObjectEntry(subjectName);
        if (subject != null && root != null
            && ((com.novell.admin.ns.nds.NDSObjectRights) nds.getObjectEffectiveRights(root.getFederationObjectEntry(),
                subject)).hasSupervisorRights())
        {
            return new NWFSRights(NWFSRights.SUPERVISOR);
        }
        synchronized (trustees)
        {
            for (ObjectEntry e = entry; e != null; e = e.getParent())
            {
                Map assigned = (Map) trustees.get(key(e));
                if (assigned != null)
                {
                    for (Iterator i = assigned.entrySet().iterator(); i.hasNext();)
                    {
                        Map.Entry a = (Map.Entry) i.next();
                        if (subjectName != null && ((String) a.getKey()).equalsIgnoreCase(subjectName))
                        {
                            return new NWFSRights(((Long) a.getValue()).longValue());
                        }
                    }
                }
            }
        }
        return new NWFSRights(0);
    }

    private String subjectName(ObjectEntry subject)
    {
        return subject == null ? null : nds.getUnrootedName(subject);
    }

    public Rights getObjectEffectiveRights(ObjectEntry entry, ObjectEntry subject) throws SPIException
    {
        return rights(entry, subjectName(subject));
    }

    public Rights[] getPropertyEffectiveRights(ObjectEntry entry, ObjectEntry subject, String[] attributes)
        throws SPIException
    {
        return getPropertyEffectiveRights(entry, subjectName(subject), attributes);
    }

    public Rights[] getPropertyEffectiveRights(ObjectEntry entry, String subjectName, String[] attributes)
        throws SPIException
    {
        NWFSRights r = rights(entry, subjectName);
        Rights[] result = new Rights[attributes == null ? 0 : attributes.length];
        Arrays.fill(result, r);
        return result;
    }
}
