/*
 * Stand-in for an object of the directory server: one entry of the in-memory tree (see Directory).
 */
package stubs.directory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DirObject
{
    private final Directory directory;
    private DirObject parent;
    private String name;
    private final String className;
    private final List<DirObject> children = new ArrayList<DirObject>();
    private final Map<String, List<String>> values = new LinkedHashMap<String, List<String>>();

    DirObject(Directory directory, DirObject parent, String name, String className)
    {
        this.directory = directory;
        this.parent = parent;
        this.name = name;
        this.className = className;
    }

    public Directory getDirectory()
    {
        return directory;
    }

    /** The leaf name. */
    public String getName()
    {
        return name;
    }

    void setName(String name)
    {
        this.name = name;
    }

    /** The dotted form, leaf first: "admin.Sales.Acme". */
    public String getFullName()
    {
        if (parent == null)
        {
            return name;
        }
        if (parent.getParent() == null)
        {
            return name;
        }
        return name + "." + parent.getFullName();
    }

    void setParent(DirObject parent)
    {
        this.parent = parent;
    }

    public String getClassName()
    {
        return className;
    }

    public DirObject getParent()
    {
        return parent;
    }

    public synchronized List<DirObject> getChildren()
    {
        return new ArrayList<DirObject>(children);
    }

    synchronized void addChild(DirObject child)
    {
        children.add(child);
    }

    synchronized void removeChild(DirObject child)
    {
        children.remove(child);
    }

    private String key(String attr)
    {
        for (String existing : values.keySet())
        {
            if (existing.equalsIgnoreCase(attr))
            {
                return existing;
            }
        }
        return attr;
    }

    /** The values of an attribute (a copy); empty if it has none. "Object Class" gives the class chain. */
    public synchronized List<String> getValues(String attr)
    {
        List<String> list = values.get(key(attr));
        if (list == null && "Object Class".equalsIgnoreCase(attr))
        {
            List<String> chain = new ArrayList<String>();
            for (ClassDef def : directory.getClassChain(className))
            {
                chain.add(def.getName());
            }
            if (chain.isEmpty())
            {
                chain.add(className);
            }
            return chain;
        }
        return list == null ? new ArrayList<String>() : new ArrayList<String>(list);
    }

    /**
     * Replaces the values of an attribute; an empty or null list removes it. A naming attribute
     * keeps the value that is the object's name.
     */
    public void setValues(String attr, List<String> newValues)
    {
        // the class chain before the object's lock, as the directory takes its own lock first
        List<ClassDef> chain = directory.getClassChain(className);
        synchronized (this)
        {
            setValues(attr, newValues, chain);
        }
    }

    private void setValues(String attr, List<String> newValues, List<ClassDef> chain)
    {
        String k = key(attr);
        String naming = namingValue(k, chain);
        if (naming != null && (newValues == null || !containsIgnoreCase(newValues, name)))
        {
            List<String> kept = new ArrayList<String>();
            kept.add(naming);
            if (newValues != null)
            {
                kept.addAll(newValues);
            }
            newValues = kept;
        }
        if (newValues == null || newValues.isEmpty())
        {
            values.remove(k);
        }
        else
        {
            values.put(k, new ArrayList<String>(newValues));
        }
    }

    /** The value of the attribute that is the object's name, if the attribute names the object's class; else null. */
    private String namingValue(String attr, List<ClassDef> chain)
    {
        List<String> list = values.get(attr);
        if (list == null)
        {
            return null;
        }
        for (ClassDef def : chain)
        {
            if (containsIgnoreCase(def.getNaming(), attr))
            {
                for (String v : list)
                {
                    if (v.equalsIgnoreCase(name))
                    {
                        return v;
                    }
                }
            }
        }
        return null;
    }

    private static boolean containsIgnoreCase(List<String> list, String value)
    {
        for (String v : list)
        {
            if (v.equalsIgnoreCase(value))
            {
                return true;
            }
        }
        return false;
    }

    synchronized void addValue(String attr, String value)
    {
        String k = key(attr);
        List<String> list = values.get(k);
        if (list == null)
        {
            list = new ArrayList<String>();
            values.put(k, list);
        }
        list.add(value);
    }

    /** The names of the attributes that have values. */
    public synchronized Set<String> getAttributeNames()
    {
        return Collections.unmodifiableSet(new LinkedHashSet<String>(values.keySet()));
    }

    public String toString()
    {
        return getFullName();
    }
}
