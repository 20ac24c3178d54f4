/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.NDSNamespace (not part of
 * the project): the directory namespace, working on the in-memory directory
 * stubs.directory.Directory. Entries are named "TREE/leaf.container.org" in full and
 * "leaf.container.org" unrooted; details read from the directory and updates write to it, for
 * the run. Rights come from the ACL values of the object and the containers above it.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DefaultNSObject;
import com.novell.admin.ns.FilterResultModifier;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.SnapinVetoException;

import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.WeakHashMap;

import stubs.directory.DirObject;
import stubs.directory.Directory;

public class NDSNamespace implements NamespaceSnapin, AdminNamespace, AuthenticationNamespace
{
    /** The namespace's unique id, as scopes name it. */
    public static final String name = "NDS";

    public static final String ENTRY_RIGHTS = "[Entry Rights]";
    public static final String ALL_ATTRIBUTES_RIGHTS = "[All Attributes Rights]";
    public static final String PUBLIC = "[Public]";

    protected final Directory directory;
    private final Map types = new HashMap();
    private NDSSchemaDefinition schema;
    private String identity;
    private final Map modified = new HashMap();
    /** Per property book, the details of each object its pages show (one object for the book's pages). */
    private final Map bookDetails = new WeakHashMap();

    public NDSNamespace()
    {
        this(Directory.getDirectory());
    }

    public NDSNamespace(Directory directory)
    {
        this.directory = directory;
        this.identity = directory.getLogin();
    }

    public Directory getDirectory()
    {
        return directory;
    }

    // ---- snap-in

    public String getSnapinName()
    {
        return "NDS";
    }

    public String getSnapinDescription()
    {
        return "The directory tree " + directory.getTreeName();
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

    // ---- entries and names

    public synchronized ObjectType getObjectType(String className)
    {
        String key = className.toLowerCase();
        ObjectType type = (ObjectType) types.get(key);
        if (type == null)
        {
            NDSSchemaDefinition sd = schema();
            List parents = new ArrayList();
            boolean container = className.equalsIgnoreCase("Tree Root");
            if (sd.isClassDefined(className))
            {
                try
                {
                    ClassDefinition def = sd.getClassDefinition(className);
                    container |= def.isContainer();
                    String[] supers = def.getSuperClasses();
                    for (int i = 0; i < supers.length; i++)
                    {
                        parents.add(getObjectType(supers[i]));
                    }
                }
                catch (NamespaceException e)
                {
                    // not reached: the class is defined
                }
            }
            type = new ObjectType(className, this, container,
                (ObjectType[]) parents.toArray(new ObjectType[parents.size()]));
            types.put(key, type);
        }
        return type;
    }

    /** The entry of the tree (the directory's root), of the base type Top as the host lists trees, derived from the root's class. */
    public ObjectEntry getTreeEntry()
    {
        return new ObjectEntry(directory.getTreeName(), new ObjectType("Top", this, true, new ObjectType[] { getObjectType("Tree Root") }), null);
    }

    /** The entry of a directory object. */
    public ObjectEntry entryFor(DirObject object)
    {
        if (object.getParent() == null)
        {
            return getTreeEntry();
        }
        return new ObjectEntry(object.getName(), getObjectType(object.getClassName()), entryFor(object.getParent()));
    }

    /** The directory object of an entry, or null if it is not (or no longer) there. */
    public DirObject find(ObjectEntry entry)
    {
        if (entry == null)
        {
            return null;
        }
        if (entry.getParent() == null)
        {
            return entry.getName().equalsIgnoreCase(directory.getTreeName()) ? directory.getRoot() : null;
        }
        return directory.getObject(unrooted(entry));
    }

    private DirObject require(ObjectEntry entry) throws SPIException
    {
        DirObject object = find(entry);
        if (object == null)
        {
            throw new SPIException("no such object: " + (entry == null ? null : getFullName(entry)));
        }
        return object;
    }

    private static String unrooted(ObjectEntry entry)
    {
        StringBuffer sb = new StringBuffer();
        for (ObjectEntry e = entry; e != null && e.getParent() != null; e = e.getParent())
        {
            if (sb.length() > 0)
            {
                sb.append('.');
            }
            sb.append(e.getName());
        }
        return sb.toString();
    }

    /** The dotted name without the tree: "admin.Acme"; "[Root]" for the tree itself. */
    public String getUnrootedName(ObjectEntry entry)
    {
        String n = unrooted(entry);
        return n.length() == 0 ? Directory.ROOT_NAME : n;
    }

    /** The name with the tree: "ACME_TREE/admin.Acme"; the tree's name for the tree. */
    public String getFullName(ObjectEntry entry)
    {
        String n = unrooted(entry);
        return n.length() == 0 ? entry.getRoot().getName() : entry.getRoot().getName() + "/" + n;
    }

    /** The dotted name with each part typed by its naming attribute: "CN=admin.O=Acme". */
    public String getFullyTypedName(ObjectEntry entry)
    {
        StringBuffer sb = new StringBuffer();
        for (ObjectEntry e = entry; e != null && e.getParent() != null; e = e.getParent())
        {
            if (sb.length() > 0)
            {
                sb.append('.');
            }
            sb.append(namingType(e.getObjectType().getName())).append('=').append(e.getName());
        }
        return sb.toString();
    }

    private String namingType(String className)
    {
        try
        {
            AttributeDefinition[] naming = schema().getClassDefinition(className).getNamingAttributes();
            for (int i = 0; i < naming.length; i++)
            {
                String n = naming[i].getName();
                if (n.equalsIgnoreCase("O") || n.equalsIgnoreCase("OU") || n.equalsIgnoreCase("C")
                    || n.equalsIgnoreCase("L") || n.equalsIgnoreCase("S"))
                {
                    return n.toUpperCase();
                }
            }
        }
        catch (NamespaceException e)
        {
            // a class outside the schema is named by its common name
        }
        return "CN";
    }

    /** The parts of the name, the leaf first. */
    public String[] getNameComponents(ObjectEntry entry)
    {
        List parts = new ArrayList();
        for (ObjectEntry e = entry; e != null && e.getParent() != null; e = e.getParent())
        {
            parts.add(e.getName());
        }
        return (String[]) parts.toArray(new String[parts.size()]);
    }

    /** A dot inside one name part, escaped so it is not read as a separator. */
    public static String escapeTheRDNDot(String rdn)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < rdn.length(); i++)
        {
            char c = rdn.charAt(i);
            if (c == '.' && (i == 0 || rdn.charAt(i - 1) != '\\'))
            {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }

    private static boolean clientStarted;

    /**
     * A client-library context on the namespace's session: signed in as the namespace's identity,
     * resolved to the entry. The namespace runs on the client library, so the first context starts it;
     * the client's other contexts log in as the same identity (the workstation's login).
     */
    public Object getContext(ObjectEntry entry) throws SPIException
    {
        DirObject object = require(entry);
        DirObject signedIn = identity == null ? null : directory.getObject(identity);
        if (signedIn == null)
        {
            throw new SPIException("not signed in to " + directory.getTreeName());
        }
        synchronized (NDSNamespace.class)
        {
            if (!clientStarted)
            {
                clientStarted = true;
                novell.jclient.JClient.initialize();
            }
            novell.jclient.JCContext.setWorkstationIdentity(signedIn);
        }
        return new novell.jclient.JCContext(directory, signedIn, object);
    }

    /** The name of the object an alias stands for ("Aliased Object Name"), or the entry's own name. */
    public String getDereferencedAliasObjectDN(ObjectEntry entry) throws SPIException
    {
        List values = require(entry).getValues("Aliased Object Name");
        return values.isEmpty() ? getUnrootedName(entry) : (String) values.get(0);
    }

    public ObjectEntry[] getInitialObjectEntries()
    {
        return new ObjectEntry[] { getTreeEntry() };
    }

    /** "TREE/dotted.name" (also "TREE/dotted.name.[Root]"), "TREE", "[Public]", or a dotted name in this tree; null if there is no such object. */
    public ObjectEntry getObjectEntry(String fullName) throws SPIException
    {
        if (fullName == null)
        {
            return null;
        }
        String n = fullName.trim();
        int slash = n.indexOf('/');
        if (slash < 0)
        {
            slash = n.indexOf('\\');
        }
        if (slash >= 0)
        {
            if (!n.substring(0, slash).equalsIgnoreCase(directory.getTreeName()))
            {
                return null;
            }
            n = n.substring(slash + 1);
        }
        if (n.equalsIgnoreCase(directory.getTreeName()))
        {
            return getTreeEntry();
        }
        // the trustee that stands for everyone, which every tree has
        if (n.equalsIgnoreCase(PUBLIC))
        {
            return new ObjectEntry(PUBLIC, getObjectType("Top"), getTreeEntry());
        }
        // a name completed with the root's unrooted name ("a.b.[Root]") is the name itself
        String root = "." + Directory.ROOT_NAME;
        if (n.length() > root.length() && n.regionMatches(true, n.length() - root.length(), root, 0, root.length()))
        {
            n = n.substring(0, n.length() - root.length());
        }
        DirObject object = directory.getObject(n);
        return object == null ? null : entryFor(object);
    }

    /** The object of a name, taken from the root or, failing that, from the context's container. */
    public ObjectEntry getObjectEntry(ObjectEntry context, String objectName) throws SPIException
    {
        ObjectEntry entry = lookup(context, objectName);
        if (entry == null)
        {
            throw new SPIException("no such object: " + objectName);
        }
        return entry;
    }

    private ObjectEntry lookup(ObjectEntry context, String objectName) throws SPIException
    {
        ObjectEntry entry = getObjectEntry(objectName);
        if (entry == null && context != null && objectName != null && find(context) != null)
        {
            ObjectEntry base = context.getObjectType().isContainer() || context.getParent() == null
                ? context : context.getParent();
            if (base.getParent() != null)
            {
                entry = getObjectEntry(objectName + "." + getUnrootedName(base));
            }
        }
        return entry;
    }

    public boolean doesExist(ObjectEntry context, String objectName) throws SPIException
    {
        return lookup(context, objectName) != null;
    }

    /** An entry for an object still to be made (see create, which checks the class). */
    public ObjectEntry createObjectEntry(ObjectEntry parent, String objectName, String className) throws NamespaceException, SPIException
    {
        return new ObjectEntry(objectName, getObjectType(className), parent);
    }

    // ---- listing

    public ObjectEntryEnumeration getChildren(ObjectEntry parent) throws SPIException
    {
        require(parent);
        return getChildren(parent, null);
    }

    public ObjectEntryEnumeration getChildren(ObjectEntry parent, ResultModifier modifier) throws SPIException
    {
        return list(parent, modifier, false);
    }

    public ObjectEntryEnumeration getChildContainers(ObjectEntry parent, ResultModifier modifier)
    {
        return list(parent, modifier, true);
    }

    private ObjectEntryEnumeration list(ObjectEntry parent, ResultModifier modifier, boolean containersOnly)
    {
        Vector result = new Vector();
        DirObject object = find(parent);
        if (object != null)
        {
            collect(object, parent, modifier, containersOnly, result);
        }
        return new DefaultObjectEntryEnumeration(result);
    }

    private void collect(DirObject object, ObjectEntry entry, ResultModifier modifier, boolean containersOnly,
        Vector result)
    {
        for (DirObject child : object.getChildren())
        {
            ObjectEntry childEntry = new ObjectEntry(child.getName(), getObjectType(child.getClassName()), entry);
            boolean container = childEntry.getObjectType().isContainer();
            if ((!containersOnly || container) && passes(child, modifier))
            {
                result.addElement(childEntry);
            }
            if (container && modifier != null && modifier.isSubContainerSearch())
            {
                collect(child, childEntry, modifier, containersOnly, result);
            }
        }
    }

    private boolean passes(final DirObject object, ResultModifier modifier)
    {
        if (modifier == null)
        {
            return true;
        }
        if (modifier instanceof FilterResultModifier)
        {
            if (!((FilterResultModifier) modifier).matches(new FilterResultModifier.Values()
            {
                public List getValues(String attributeName)
                {
                    if (attributeName.equalsIgnoreCase("objectClass"))
                    {
                        attributeName = "Object Class";
                    }
                    return object.getValues(attributeName);
                }
            }))
            {
                return false;
            }
        }
        ResultModifierFilterEntry[] filters = modifier.getFilters();
        if (filters.length == 0)
        {
            return true;
        }
        for (int i = 0; i < filters.length; i++)
        {
            if (passes(object, filters[i]))
            {
                return true;
            }
        }
        return false;
    }

    private static boolean passes(DirObject object, ResultModifierFilterEntry filter)
    {
        String nameFilter = filter.getNameFilter();
        if (nameFilter != null && nameFilter.length() > 0
            && !FilterResultModifier.FilterItemGroup.FilterItem.glob(nameFilter.toLowerCase(), object.getName().toLowerCase()))
        {
            return false;
        }
        String[] typeFilter = filter.getTypeFilter();
        if (typeFilter == null || typeFilter.length == 0)
        {
            return true;
        }
        List classes = object.getValues("Object Class");
        for (int i = 0; i < typeFilter.length; i++)
        {
            // the type "*" takes every class
            if ("*".equals(typeFilter[i]))
            {
                return true;
            }
            for (Iterator c = classes.iterator(); c.hasNext();)
            {
                if (((String) c.next()).equalsIgnoreCase(typeFilter[i]))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /** Nothing to free: the enumerations hold no directory resources. */
    public void freeObjectEntryEnumeration(ObjectEntryEnumeration enumeration)
    {
    }

    /** The types of object that may be created in the entry (effective classes it may contain). */
    public ObjectType[] getObjectTypes(ObjectEntry context)
    {
        List result = new ArrayList();
        ClassDefinition[] all = schema().getClassDefinitions();
        String parentClass = context == null ? null : context.getObjectType().getName();
        for (int i = 0; i < all.length; i++)
        {
            if (all[i].isEffective() && !all[i].isAuxiliary()
                && (parentClass == null || schema().canContain(parentClass, all[i].getName())))
            {
                result.add(getObjectType(all[i].getName()));
            }
        }
        return (ObjectType[]) result.toArray(new ObjectType[result.size()]);
    }

    /** The types of the named objects (dotted names); a name that is no object is taken as a class name. */
    public ObjectType[] getObjectType(ObjectEntry context, String[] classNames) throws SPIException
    {
        ObjectType[] result = new ObjectType[classNames.length];
        for (int i = 0; i < classNames.length; i++)
        {
            DirObject object = classNames[i] == null ? null : directory.getObject(classNames[i]);
            result[i] = getObjectType(object != null ? object.getClassName() : classNames[i]);
        }
        return result;
    }

    // ---- schema

    protected synchronized NDSSchemaDefinition schema()
    {
        if (schema == null)
        {
            schema = new NDSSchemaDefinition(directory);
        }
        return schema;
    }

    public SchemaDefinition getSchemaDefinition(ObjectEntry entry) throws SPIException
    {
        return schema();
    }

    public AttributeDefinition getAttributeDefinition(ObjectEntry entry, String attributeName)
        throws SPIException, NamespaceException
    {
        return schema().getAttributeDefinition(attributeName);
    }

    public ClassDefinition getClassDefinition(ObjectEntry entry, String className) throws SPIException, NamespaceException
    {
        return schema().getClassDefinition(className);
    }

    // ---- details

    public NSObject getDetails(ObjectEntry entry) throws SPIException
    {
        return read(entry, require(entry));
    }

    /** The details the pages of the book share: read by the book's first page, then the same object. */
    public NSObject getDetails(ObjectEntry entry, PropertyBook book) throws SPIException
    {
        if (book == null)
        {
            return getDetails(entry);
        }
        synchronized (bookDetails)
        {
            Map details = (Map) bookDetails.get(book);
            if (details == null)
            {
                details = new HashMap();
                bookDetails.put(book, details);
            }
            NSObject object = (NSObject) details.get(entry);
            if (object == null)
            {
                object = getDetails(entry);
                details.put(entry, object);
            }
            return object;
        }
    }

    /** The details as the given subject sees them (the stand-in shows all values). */
    public NSObject getDetails(ObjectEntry entry, ObjectEntry subject) throws SPIException
    {
        return getDetails(entry);
    }

    private NDSObject read(ObjectEntry entry, DirObject object) throws SPIException
    {
        List attrs = new ArrayList();
        Set names = new LinkedHashSet();
        names.add("Object Class");
        names.addAll(object.getAttributeNames());
        for (Iterator i = names.iterator(); i.hasNext();)
        {
            attrs.add(readAttribute(object, (String) i.next()));
        }
        return newObject(entry, classes(object), (ObjectAttribute[]) attrs.toArray(new ObjectAttribute[attrs.size()]));
    }

    /** The details object this namespace gives (an implementation may give its own kind). */
    protected NDSObject newObject(ObjectEntry entry, ClassDefinition[] classDefs, ObjectAttribute[] attributes)
    {
        return new NDSObject(entry, this, classDefs, attributes);
    }

    private NDSObjectAttribute readAttribute(DirObject object, String attributeName) throws SPIException
    {
        try
        {
            AttributeDefinition def = schema().getAttributeDefinition(attributeName);
            List stored = object.getValues(attributeName);
            ValueComponent[] values = new ValueComponent[stored.size()];
            for (int v = 0; v < values.length; v++)
            {
                values[v] = def.getSyntax().decode((String) stored.get(v));
            }
            NDSObjectAttribute attribute = new NDSObjectAttribute(def, values);
            attribute.readFrom = object;
            return attribute;
        }
        catch (NamespaceException e)
        {
            throw new SPIException(object.getFullName() + " has values of an attribute outside the schema: "
                + attributeName, e);
        }
        catch (ComponentCreationException e)
        {
            throw new SPIException(object.getFullName() + ": bad value of " + attributeName + ": " + e.getMessage(), e);
        }
    }

    private ClassDefinition[] classes(DirObject object)
    {
        List result = new ArrayList();
        NDSSchemaDefinition sd = schema();
        try
        {
            result.add(sd.getClassDefinition(object.getClassName()));
        }
        catch (NamespaceException e)
        {
            // an object of a class outside the schema has no definitions
        }
        for (Iterator i = object.getValues("Object Class").iterator(); i.hasNext();)
        {
            String c = (String) i.next();
            try
            {
                ClassDefinition def = sd.getClassDefinition(c);
                if (def.isAuxiliary())
                {
                    result.add(def);
                }
            }
            catch (NamespaceException e)
            {
                // skipped as above
            }
        }
        return (ClassDefinition[]) result.toArray(new ClassDefinition[result.size()]);
    }

    /** The attribute with its values, or null if the object has none. */
    public ObjectAttribute getAttribute(ObjectEntry entry, String attributeName) throws SPIException
    {
        DirObject object = require(entry);
        if (object.getValues(attributeName).isEmpty())
        {
            return null;
        }
        return readAttribute(object, attributeName);
    }

    public ObjectAttribute getAttribute(NSObject object, String attributeName)
    {
        return object.getAttribute(attributeName);
    }

    /** The named attributes that have values. */
    public ObjectAttribute[] getAttributes(ObjectEntry entry, String[] names) throws SPIException
    {
        List result = new ArrayList();
        for (int i = 0; i < names.length; i++)
        {
            ObjectAttribute a = getAttribute(entry, names[i]);
            if (a != null)
            {
                result.add(a);
            }
        }
        return (ObjectAttribute[]) result.toArray(new ObjectAttribute[result.size()]);
    }

    public ObjectAttribute[] getAttributes(ObjectEntry entry, String[] names, ObjectEntry subject) throws SPIException
    {
        return getAttributes(entry, names);
    }

    /**
     * Writes the attribute to the object. Where the attribute holds changes (values added or
     * removed since it was read or made), those are made on the object's values: a value to add
     * that the object has is refused with -614 (duplicate value), one to remove that it has not
     * with -602 (no such value), and then nothing is written. An attribute without changes, or
     * one read from another object, puts its values in the place of those the object had.
     */
    public void setAttribute(ObjectEntry entry, ObjectAttribute attribute) throws SPIException
    {
        DirObject object = require(entry);
        if (attribute.isModified() && !(attribute instanceof NDSObjectAttribute
            && ((NDSObjectAttribute) attribute).readFrom != null && ((NDSObjectAttribute) attribute).readFrom != object))
        {
            refuse(check(attribute));
            List stored = new ArrayList(object.getValues(attribute.getName()));
            // the stored values as the attribute's syntax writes them, to match the changes against
            List written = new ArrayList();
            for (Iterator i = stored.iterator(); i.hasNext();)
            {
                written.add(encoded(attribute, (String) i.next()));
            }
            ValueComponent[] deleted = attribute.getDeletedComponents();
            for (int i = 0; i < deleted.length; i++)
            {
                int index = written.indexOf(deleted[i].getSyntax().encode(deleted[i]));
                if (index < 0)
                {
                    throw new UniqueSPIException(-602, attribute.getName());
                }
                stored.remove(index);
                written.remove(index);
            }
            ValueComponent[] added = attribute.getAddedComponents();
            for (int i = 0; i < added.length; i++)
            {
                String value = added[i].getSyntax().encode(added[i]);
                if (written.contains(value))
                {
                    throw new UniqueSPIException(-614, attribute.getName());
                }
                stored.add(value);
                written.add(value);
            }
            if (attribute.getAttributeDefinition().isSingleValued() && stored.size() > 1)
            {
                refuse(NamespaceException.SINGLE_VALUED_ATTRIBUTE);
            }
            object.setValues(attribute.getName(), stored);
        }
        else
        {
            refuse(write(object, attribute));
        }
        touch(object);
        attribute.clearModified();
    }

    /** A stored value as the attribute's syntax writes it (as it is, if the syntax cannot read it). */
    private static String encoded(ObjectAttribute attribute, String value)
    {
        Syntax syntax = attribute.getAttributeDefinition().getSyntax();
        try
        {
            return syntax.encode(syntax.decode(value));
        }
        catch (ComponentCreationException e)
        {
            return value;
        }
    }

    /** The directory's refusal, as namespace calls report it: an SPIException with the kind as cause. */
    private static void refuse(NamespaceException kind) throws SPIException
    {
        if (kind != null)
        {
            throw new SPIException(kind.getMessage(), kind);
        }
    }

    /** Writes the values; the kind of refusal (nothing written) or null. */
    private NamespaceException write(DirObject object, ObjectAttribute attribute)
    {
        NamespaceException refused = check(attribute);
        if (refused != null)
        {
            return refused;
        }
        List stored = new ArrayList();
        for (Enumeration e = attribute.getValueComponents(); e.hasMoreElements();)
        {
            ValueComponent v = (ValueComponent) e.nextElement();
            stored.add(v.getSyntax().encode(v));
        }
        object.setValues(attribute.getName(), stored);
        return null;
    }

    private static NamespaceException check(ObjectAttribute attribute)
    {
        AttributeDefinition def = attribute.getAttributeDefinition();
        if (def.isReadOnly())
        {
            return NamespaceException.READONLY_ATTRIBUTE;
        }
        if (def.isSingleValued() && attribute.getComponentCount() > 1)
        {
            return NamespaceException.SINGLE_VALUED_ATTRIBUTE;
        }
        return null;
    }

    private void touch(DirObject object)
    {
        synchronized (modified)
        {
            modified.put(object, new Date());
        }
    }

    /** When the object was last written in this run (or, if not, when the directory was read). */
    public Date getLastModificationTime(ObjectEntry entry) throws SPIException
    {
        DirObject object = require(entry);
        synchronized (modified)
        {
            Date d = (Date) modified.get(object);
            return d != null ? d : new Date(START);
        }
    }

    private static final long START = System.currentTimeMillis();

    public void update(NSObject nsObject) throws SPIException, SnapinVetoException
    {
        update(nsObject, nsObject.getObjectEntry());
    }

    /**
     * Writes the changes held in the details to the given entry's object. Nothing is written
     * when a change is refused (a mandatory attribute deleted, one the classes do not allow, a
     * read-only one, several values of a single-valued one).
     */
    public void update(NSObject nsObject, ObjectEntry entry) throws SPIException, SnapinVetoException
    {
        DirObject object = require(entry);
        DefaultNSObject details = (DefaultNSObject) nsObject;
        ClassDefinition[] defs = details.getClassDefinitions();
        for (Iterator i = details.getDeletedAttributeNames().iterator(); i.hasNext();)
        {
            String n = (String) i.next();
            for (int d = 0; d < defs.length; d++)
            {
                AttributeDefinition[] mandatory = defs[d].getMandatoryAttributes();
                for (int m = 0; m < mandatory.length; m++)
                {
                    if (mandatory[m].getName().equalsIgnoreCase(n))
                    {
                        refuse(NamespaceException.MANDATORY_ATTRIBUTE);
                    }
                }
            }
        }
        Set added = details.getAddedAttributeNames();
        List changed = new ArrayList();
        for (Enumeration e = details.getObjectAttributes(); e.hasMoreElements();)
        {
            ObjectAttribute a = (ObjectAttribute) e.nextElement();
            if ((a.isModified() || added.contains(a.getName().toLowerCase()))
                && !a.getName().equalsIgnoreCase("Object Class"))
            {
                if (!classUses(defs, a.getName()))
                {
                    refuse(NamespaceException.INVALID_ATTRIBUTE);
                }
                refuse(check(a));
                changed.add(a);
            }
        }
        for (Iterator i = changed.iterator(); i.hasNext();)
        {
            write(object, (ObjectAttribute) i.next());
        }
        for (Iterator i = details.getDeletedAttributeNames().iterator(); i.hasNext();)
        {
            object.setValues((String) i.next(), null);
        }
        if (!details.getAddedAuxiliaryClasses().isEmpty() || !details.getDeletedAuxiliaryClasses().isEmpty())
        {
            List classNames = new ArrayList();
            for (int d = 0; d < defs.length; d++)
            {
                classNames.add(defs[d].getName());
                String[] supers = defs[d].getSuperClasses();
                for (int s = 0; s < supers.length; s++)
                {
                    if (!classNames.contains(supers[s]))
                    {
                        classNames.add(supers[s]);
                    }
                }
            }
            object.setValues("Object Class", classNames);
        }
        touch(object);
        details.clearChanges();
    }

    private static boolean classUses(ClassDefinition[] defs, String attributeName)
    {
        if (defs.length == 0)
        {
            return true;
        }
        for (int d = 0; d < defs.length; d++)
        {
            if (defs[d].isClassUsingAttribute(attributeName))
            {
                return true;
            }
        }
        return false;
    }

    // ---- creating, deleting, renaming

    public NSObject createNSObject(ObjectEntry entry, Vector attributes)
    {
        return createNSObject(entry, attributes, 0L);
    }

    /** Details for a new object of the entry's class holding the given ObjectAttributes. */
    public NSObject createNSObject(ObjectEntry entry, Vector attributes, long flags)
    {
        List defs = new ArrayList();
        try
        {
            defs.add(schema().getClassDefinition(entry.getObjectType().getName()));
        }
        catch (NamespaceException e)
        {
            // create reports the undefined class
        }
        NDSObject object = newObject(entry, (ClassDefinition[]) defs.toArray(new ClassDefinition[defs.size()]),
            new ObjectAttribute[0]);
        for (int i = 0; attributes != null && i < attributes.size(); i++)
        {
            object.putAttribute((ObjectAttribute) attributes.elementAt(i));
        }
        object.setShadowSign(true);
        return object;
    }

    /** Details for a new object with no attributes yet. */
    public NSObject createShadowNSObject(ObjectEntry entry) throws SPIException
    {
        return createNSObject(entry, new Vector(), 0L);
    }

    /**
     * Puts the new object into the directory: its class must be defined and effective, its parent
     * must exist and may hold it, the name must be free, and the mandatory attributes other than
     * the naming one (set from the name) must have values.
     */
    public void create(NSObject nsObject) throws SPIException, SnapinVetoException
    {
        ObjectEntry entry = nsObject.getObjectEntry();
        String className = entry.getObjectType().getName();
        ClassDefinition def;
        try
        {
            def = schema().getClassDefinition(className);
        }
        catch (NamespaceException e)
        {
            throw new SPIException(e.getMessage(), e);
        }
        if (!def.isEffective())
        {
            refuse(NamespaceException.OBJECTTYPE_NOT_VALID);
        }
        DirObject parent = require(entry.getParent());
        if (!schema().canContain(parent.getClassName(), className))
        {
            refuse(NamespaceException.BAD_CONTAINMENT);
        }
        if (entry.getName() == null || entry.getName().length() == 0 || entry.getName().indexOf('.') >= 0)
        {
            refuse(NamespaceException.INVALID_NAME);
        }
        if (find(entry) != null)
        {
            throw new SPIException("object exists: " + getFullName(entry));
        }
        DefaultNSObject details = (DefaultNSObject) nsObject;
        AttributeDefinition[] naming = def.getNamingAttributes();
        if (naming.length > 0 && details.getAttribute(naming[0].getName()) == null)
        {
            try
            {
                details.addAttribute(new NDSObjectAttribute(naming[0],
                    new ValueComponent[] { new StringValue(naming[0].getSyntax(), entry.getName()) }));
            }
            catch (NamespaceException e)
            {
                refuse(e);
            }
        }
        AttributeDefinition[] mandatory = def.getMandatoryAttributes();
        for (int m = 0; m < mandatory.length; m++)
        {
            String n = mandatory[m].getName();
            ObjectAttribute a = details.getAttribute(n);
            if (!n.equalsIgnoreCase("Object Class") && (a == null || a.getComponentCount() == 0))
            {
                refuse(NamespaceException.MISSING_MANDATORY_ATTRIBUTE);
            }
        }
        for (Enumeration e = details.getObjectAttributes(); e.hasMoreElements();)
        {
            ObjectAttribute a = (ObjectAttribute) e.nextElement();
            if (!a.getName().equalsIgnoreCase("Object Class"))
            {
                if (!classUses(details.getClassDefinitions(), a.getName()))
                {
                    refuse(NamespaceException.INVALID_ATTRIBUTE);
                }
                refuse(check(a));
            }
        }
        DirObject object = directory.createObject(getUnrootedName(entry), def.getName());
        for (Enumeration e = details.getObjectAttributes(); e.hasMoreElements();)
        {
            ObjectAttribute a = (ObjectAttribute) e.nextElement();
            if (!a.getName().equalsIgnoreCase("Object Class"))
            {
                write(object, a);
            }
        }
        touch(object);
        details.clearChanges();
        details.setShadowSign(false);
    }

    /** Deletes a leaf object. */
    public void delete(ObjectEntry entry) throws SPIException, SnapinVetoException
    {
        DirObject object = require(entry);
        if (!object.getChildren().isEmpty())
        {
            throw new SPIException("not a leaf: " + getFullName(entry));
        }
        if (!directory.deleteObject(object.getFullName()))
        {
            throw new SPIException("cannot delete " + getFullName(entry));
        }
    }

    /** Gives a leaf object a new name; the new entry. */
    public ObjectEntry rename(ObjectEntry entry, String newName) throws SPIException, SnapinVetoException
    {
        DirObject object = require(entry);
        if (newName == null || newName.length() == 0 || newName.indexOf('.') >= 0
            || !directory.renameObject(object.getFullName(), newName))
        {
            throw new SPIException("cannot rename " + getFullName(entry) + " to " + newName);
        }
        return entryFor(object);
    }

    /** Moves a leaf object into another container; the new entry. */
    public ObjectEntry move(ObjectEntry entry, ObjectEntry newParent) throws SPIException, SnapinVetoException
    {
        DirObject object = require(entry);
        DirObject parent = require(newParent);
        if (!schema().canContain(parent.getClassName(), object.getClassName())
            || !directory.moveObject(object.getFullName(), parent.getFullName()))
        {
            throw new SPIException("cannot move " + getFullName(entry) + " to " + getFullName(newParent));
        }
        return entryFor(object);
    }

    // ---- rights

    /** The dotted names that the subject's rights come through: itself, its groups and equivalences, its containers, [Public]. */
    private Set trustees(DirObject subject)
    {
        Set names = new LinkedHashSet();
        names.add(PUBLIC.toLowerCase());
        if (subject != null)
        {
            names.add(subject.getFullName().toLowerCase());
            for (Iterator i = subject.getValues("Security Equals").iterator(); i.hasNext();)
            {
                names.add(((String) i.next()).toLowerCase());
            }
            for (Iterator i = subject.getValues("Group Membership").iterator(); i.hasNext();)
            {
                names.add(((String) i.next()).toLowerCase());
            }
            for (DirObject c = subject.getParent(); c != null && c.getParent() != null; c = c.getParent())
            {
                names.add(c.getFullName().toLowerCase());
            }
        }
        return names;
    }

    /**
     * The privileges the trustees have over the object for the protected attribute ("[Entry Rights]",
     * "[All Attributes Rights]" or an attribute name). ACLs of the containers above count for entry
     * and all-attributes rights; an attribute's own ACL only on the object itself.
     */
    private long privileges(DirObject object, Set trustees, String protectedAttr)
    {
        long result = 0;
        boolean inherits = protectedAttr.equals(ENTRY_RIGHTS) || protectedAttr.equals(ALL_ATTRIBUTES_RIGHTS);
        for (DirObject o = object; o != null; o = o.getParent())
        {
            for (Iterator i = o.getValues("ACL").iterator(); i.hasNext();)
            {
                try
                {
                    ObjectACLFacade acl = (ObjectACLFacade) ((com.novell.admin.ns.ValueList)
                        NDSSyntax.SYN_OBJECT_ACL.decode((String) i.next())).createFacade();
                    if (acl.getProtectedAttrName().equalsIgnoreCase(protectedAttr)
                        && trustees.contains(acl.getSubjectName().toLowerCase()))
                    {
                        result |= acl.getPrivileges();
                    }
                }
                catch (ComponentCreationException e)
                {
                    // a malformed ACL value grants nothing
                }
            }
            if (!inherits)
            {
                break;
            }
        }
        return result;
    }

    private DirObject subject(ObjectEntry subject) throws SPIException
    {
        return subject == null ? null : require(subject);
    }

    private DirObject subject(String subjectName) throws SPIException
    {
        ObjectEntry e = getObjectEntry(subjectName);
        return e == null ? null : require(e);
    }

    /** The entry rights; Supervisor holds every entry right. */
    public Rights getObjectEffectiveRights(ObjectEntry entry, ObjectEntry subject) throws SPIException
    {
        long rights = privileges(require(entry), trustees(subject(subject)), ENTRY_RIGHTS);
        if ((rights & NDSObjectRights.SUPERVISOR) != 0)
        {
            rights |= NDSObjectRights.BROWSE | NDSObjectRights.ADD | NDSObjectRights.DELETE | NDSObjectRights.RENAME;
        }
        return new NDSObjectRights(rights);
    }

    /**
     * Supervisor over the entry gives all; else [All Attributes Rights] and the attribute's own.
     * Supervisor over an attribute holds every attribute right.
     */
    private NDSPropertyRights[] propertyRights(DirObject object, DirObject subject, String[] attributes)
    {
        Set trustees = trustees(subject);
        boolean supervisor = (privileges(object, trustees, ENTRY_RIGHTS) & NDSObjectRights.SUPERVISOR) != 0;
        long all = privileges(object, trustees, ALL_ATTRIBUTES_RIGHTS);
        NDSPropertyRights[] result = new NDSPropertyRights[attributes == null ? 0 : attributes.length];
        for (int i = 0; i < result.length; i++)
        {
            long rights = supervisor ? NDSPropertyRights.SUPERVISOR : all | privileges(object, trustees, attributes[i]);
            if ((rights & NDSPropertyRights.SUPERVISOR) != 0)
            {
                rights |= NDSPropertyRights.COMPARE | NDSPropertyRights.READ | NDSPropertyRights.WRITE
                    | NDSPropertyRights.SELF;
            }
            result[i] = new NDSPropertyRights(rights);
        }
        return result;
    }

    /** The rights the subject has to each of the attributes. */
    public Rights[] getPropertyEffectiveRights(ObjectEntry entry, ObjectEntry subject, String[] attributes)
        throws SPIException
    {
        return propertyRights(require(entry), subject(subject), attributes);
    }

    public Rights[] getPropertyEffectiveRights(ObjectEntry entry, String subjectName, String[] attributes)
        throws SPIException
    {
        return propertyRights(require(entry), subject(subjectName), attributes);
    }

    public Rights getPropertyEffectiveRights(ObjectEntry entry, ObjectEntry subject, String attribute)
        throws SPIException
    {
        return propertyRights(require(entry), subject(subject), new String[] { attribute })[0];
    }

    public NDSPartitionService getPartitionService(ObjectEntry entry) throws SPIException
    {
        return new NDSPartitionService(this);
    }

    // ---- signing in

    /**
     * Signs in as the user in this tree. The password must be the one set in this run, or empty
     * for a user who has none.
     */
    public ObjectEntry authenticate(String user, String tree, String password) throws SPIException
    {
        String treeName = tree == null ? directory.getTreeName() : tree;
        int slash = treeName.indexOf('/');
        if (slash >= 0)
        {
            treeName = treeName.substring(0, slash);
        }
        if (!treeName.equalsIgnoreCase(directory.getTreeName()))
        {
            throw new SPIException("no such tree: " + tree);
        }
        ObjectEntry entry = getObjectEntry(user);
        if (entry == null || entry.getParent() == null)
        {
            throw new SPIException("no such user: " + user);
        }
        if (!directory.checkPassword(getUnrootedName(entry), password))
        {
            throw new SPIException("wrong password for " + user);
        }
        identity = getUnrootedName(entry);
        return entry;
    }

    public void unAuthenticate(ObjectEntry entry)
    {
        identity = null;
    }

    public void unAuthenticate(ObjectEntry entry, String server)
    {
        identity = null;
    }

    /** The object signed in as; SPIException when nobody is signed in. */
    public ObjectEntry getAuthenticatedIdentity(ObjectEntry entry) throws SPIException
    {
        ObjectEntry e = identity == null ? null : getObjectEntry(identity);
        if (e == null)
        {
            throw new SPIException("not signed in to " + directory.getTreeName());
        }
        return e;
    }

    /** Clears the password. */
    public void setPassword(ObjectEntry entry) throws SPIException
    {
        setPassword(entry, "");
    }

    public void setPassword(ObjectEntry entry, String password) throws SPIException
    {
        directory.setPassword(require(entry).getFullName(), password);
    }

    /** Asks for no old password: clears it, as setPassword(entry) does. */
    public void changePassword(ObjectEntry entry) throws SPIException
    {
        setPassword(entry, "");
    }

    public void changePassword(ObjectEntry entry, String oldPassword, String newPassword) throws SPIException
    {
        DirObject object = require(entry);
        synchronized (directory)
        {
            if (!directory.checkPassword(object.getFullName(), oldPassword))
            {
                throw new SPIException("wrong old password for " + getFullName(entry));
            }
            directory.setPassword(object.getFullName(), newPassword);
        }
    }

    // ---- servers

    /** A server is up when it is a server object of this directory. */
    public boolean isServerUp(ObjectEntry entry)
    {
        DirObject object = find(entry);
        return object != null && object.getValues("Object Class").contains("Server");
    }

    /** The NCP extension of that name on the server. */
    public NCPExtension getNCPExtension(String extensionName, ObjectEntry server)
    {
        return new NCPExtension(extensionName, server);
    }

    /** An NCP extension of a server: requests to it need the server, which the in-memory directory has not. */
    public class NCPExtension
    {
        private final String extensionName;
        private final ObjectEntry server;

        NCPExtension(String extensionName, ObjectEntry server)
        {
            this.extensionName = extensionName;
            this.server = server;
        }

        public byte[] sendNCPRequest(byte[] request, int replyLength) throws SPIException
        {
            throw new SPIException("no server to send the " + extensionName + " request to: "
                + (server == null ? null : getFullName(server)));
        }
    }

    /** Server requests need a server: the in-memory directory has none to send them to. */
    public int ncpFragmentRequest(ObjectEntry server, int verb, int subVerb, byte[][] request, byte[][] reply)
        throws SPIException
    {
        throw new SPIException("no server to send the request to: " + getFullName(server));
    }
}
