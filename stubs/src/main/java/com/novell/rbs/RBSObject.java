/*
 * Stand-in for com.novell.rbs.RBSObject of the role based services library (no file of the project
 * holds the com.novell.rbs package): one role based services object of the directory (a collection,
 * module, role, task, book or scope), read from and written to the directory stand-in through the
 * object's namespace. Values are held as text; set values are kept until update() writes them.
 * Attributes used (the directory data declares them): Description, rbsContent (a role's tasks and
 * books, a book's roles), rbsMember (a role's members: member#scope#inheritable), rbsParameters,
 * rbsEntryPoint, rbsPageMembership, rbsTargetObjectType, rbsRights (attribute#privileges),
 * rbsXMLInfo (the installed plugin's XML), rbsOwner (a collection's owners), rbsType (the kind of
 * role or task: the product it belongs to; none for the directory's own).
 * A list with no entries is answered as null, as the library does.
 */
package com.novell.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;

import java.io.StringReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

public class RBSObject
{
    private ObjectEntry entry;
    private Hashtable pending = new Hashtable();

    public RBSObject(ObjectEntry entry)
    {
        this.entry = entry;
    }

    /** The object of a directory object just made. */
    public RBSObject(NSObject object)
    {
        this(object.getObjectEntry());
    }

    public ObjectEntry getObjectEntry()
    {
        return entry;
    }

    AdminNamespace ns()
    {
        return (AdminNamespace) entry.getNamespace();
    }

    /** The values of the attribute as text (the set ones while not yet written). */
    String[] getValues(String name) throws SPIException
    {
        if (pending.containsKey(name))
            return (String[]) pending.get(name);
        NSObject obj = ns().getDetails(entry);
        ObjectAttribute attr = obj.getAttribute(name);
        if (attr == null)
            return new String[0];
        AttributeDefinition def = attr.getAttributeDefinition();
        Vector v = new Vector();
        for (Enumeration e = attr.getValueComponents(); e.hasMoreElements();)
            v.add(def.getSyntax().encode((ValueComponent) e.nextElement()));
        return (String[]) v.toArray(new String[v.size()]);
    }

    String getValue(String name) throws SPIException
    {
        String[] v = getValues(name);
        return v.length == 0 ? null : v[0];
    }

    void setValues(String name, String[] values)
    {
        pending.put(name, values == null ? new String[0] : values);
    }

    /** Writes the set values to the directory. */
    public void update() throws SPIException
    {
        if (pending.isEmpty())
            return;
        AdminNamespace ns = ns();
        NSObject obj = ns.getDetails(entry);
        try
        {
            for (Enumeration e = pending.keys(); e.hasMoreElements();)
            {
                String name = (String) e.nextElement();
                String[] values = (String[]) pending.get(name);
                ObjectAttribute attr = obj.getAttribute(name);
                if (attr == null)
                {
                    attr = new ObjectAttribute(ns.getAttributeDefinition(entry, name));
                    obj.addAttribute(attr);
                }
                attr.removeAllComponents();
                for (int i = 0; i < values.length; i++)
                    attr.addComponent(attr.getAttributeDefinition().getSyntax().decode(values[i]));
            }
            ns.update(obj);
        }
        catch (SPIException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new SPIException("Unable to update " + entry.getName(), e);
        }
        pending.clear();
    }

    public String getDescription() throws SPIException
    {
        return getValue("Description");
    }

    public void setDescription(String description)
    {
        setValues("Description", description == null || description.length() == 0 ? null : new String[] {description});
    }

    /** The installed plugin's XML kept on the object, as a document (null when none). */
    public Document getrbsXMLInfo() throws SPIException
    {
        String xml = getValue("rbsXMLInfo");
        if (xml == null)
            return null;
        try
        {
            return new SAXBuilder().build(new StringReader(xml));
        }
        catch (Exception e)
        {
            throw new SPIException("Bad XML info on " + entry.getName(), e);
        }
    }

    /** The element of the XML info with that name: the root, else a child of it (null when none). */
    public Element getrbsXMLInfo(String name) throws SPIException
    {
        Document doc = getrbsXMLInfo();
        if (doc == null)
            return null;
        Element root = doc.getRootElement();
        Element found = root.getName().equals(name) ? root : root.getChild(name);
        return found == null ? null : (Element) found.detach();
    }

    public void setrbsXMLInfo(Element info)
    {
        setValues("rbsXMLInfo", info == null ? null : new String[] {new XMLOutputter().outputString(info)});
    }

    /** The parameters as the role based services store them: name=value pairs joined by ';'. */
    public String getParameters() throws SPIException
    {
        String[] v = getValues("rbsParameters");
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < v.length; i++)
            b.append(i == 0 ? "" : ";").append(v[i]);
        return b.toString();
    }

    public void setParameters(String parameters)
    {
        setValues("rbsParameters", parameters == null || parameters.length() == 0 ? null : parameters.split(";"));
    }

    /** Objects named by full name, made as their class gives. */
    RBSObject[] lookup(String[] names) throws SPIException
    {
        Vector v = new Vector();
        for (int i = 0; i < names.length; i++)
        {
            ObjectEntry oe = ns().getObjectEntry(names[i]);
            if (oe != null)
                v.add(make(oe));
        }
        return (RBSObject[]) orNull(v, new RBSObject[0]);
    }

    static RBSObject make(ObjectEntry oe)
    {
        String type = oe.getObjectType().getName();
        if (type.equalsIgnoreCase("rbsBook"))
            return new RBSBook(oe);
        if (type.equalsIgnoreCase("rbsTask"))
            return new RBSTask(oe);
        if (type.equalsIgnoreCase("rbsRole"))
            return new RBSRole(oe);
        if (type.equalsIgnoreCase("rbsModule"))
            return new RBSModule(oe);
        if (type.equalsIgnoreCase("rbsCollection"))
            return new RBSCollection(oe);
        if (type.equalsIgnoreCase("rbsScope"))
            return new RBSScope(oe);
        return new RBSObject(oe);
    }

    /** The children of this object whose class is one of the types (all when types is null). */
    Vector children(String[] types) throws SPIException
    {
        Vector v = new Vector();
        ObjectEntryEnumeration e = ns().getChildren(entry);
        while (e.hasMoreElements())
        {
            ObjectEntry oe = e.next();
            String type = oe.getObjectType().getName();
            boolean take = types == null;
            for (int i = 0; !take && i < types.length; i++)
                take = types[i].equalsIgnoreCase(type);
            if (take)
                v.add(make(oe));
        }
        return v;
    }

    /**
     * Whether the object is of one of the types (rbsType values; an object without one is of the
     * type "eDirectory"); null types take every object.
     */
    boolean isOfType(String[] types) throws SPIException
    {
        if (types == null)
            return true;
        String[] mine = getValues("rbsType");
        if (mine.length == 0)
            mine = new String[] {"eDirectory"};
        for (int t = 0; t < types.length; t++)
            for (int m = 0; m < mine.length; m++)
                if (types[t] != null && types[t].equalsIgnoreCase(mine[m]))
                    return true;
        return false;
    }

    /** As the library answers a list: null when it is empty. */
    static Object[] orNull(java.util.Collection c, Object[] type)
    {
        return c.isEmpty() ? null : c.toArray(type);
    }

    String fullName()
    {
        return ns().getUnrootedName(entry);
    }

    static String[] names(RBSObject[] objects)
    {
        String[] n = new String[objects == null ? 0 : objects.length];
        for (int i = 0; i < n.length; i++)
            n[i] = objects[i].fullName();
        return n;
    }
}
