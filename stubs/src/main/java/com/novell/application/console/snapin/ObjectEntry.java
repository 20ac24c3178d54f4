// Stand-in for the console host's com.novell.application.console.snapin.ObjectEntry (the host program is not part of the project).
package com.novell.application.console.snapin;

/**
 * An object in a namespace: its name, its type and its parent. The full name is the one its
 * namespace gives it.
 */
public class ObjectEntry
{
    private String name;
    private ObjectType objectType;
    private ObjectEntry parent;
    private long objectFlags;

    public ObjectEntry(String name, ObjectType objectType)
    {
        this(name, objectType, null);
    }

    public ObjectEntry(String name, ObjectType objectType, ObjectEntry parent)
    {
        this.name = name;
        this.objectType = objectType;
        this.parent = parent;
    }

    /** The host's directory namespace gives the object's flags (alias...). */
    public ObjectEntry(String name, ObjectType objectType, ObjectEntry parent, long objectFlags)
    {
        this(name, objectType, parent);
        this.objectFlags = objectFlags;
    }

    public String getName()
    {
        return name;
    }

    public ObjectType getObjectType()
    {
        return objectType;
    }

    public String getTypeName()
    {
        return objectType.getName();
    }

    public ObjectEntry getParent()
    {
        return parent;
    }

    /** The topmost entry above this one (itself when it has no parent). */
    public ObjectEntry getRoot()
    {
        ObjectEntry entry = this;
        while (entry.getParent() != null)
        {
            entry = entry.getParent();
        }
        return entry;
    }

    public NamespaceSnapin getNamespace()
    {
        return objectType.getNamespace();
    }

    public String getNamespaceUniqueID()
    {
        return getNamespace().getUniqueID();
    }

    public String getFullName()
    {
        NamespaceSnapin namespace = getNamespace();
        return namespace != null ? namespace.getFullName(this) : name;
    }

    public int getObjectFlags()
    {
        return (int) objectFlags;
    }

    /** Entries are not restricted here: the host stand-in shows every object it holds. */
    public boolean isRestricted()
    {
        return false;
    }

    public boolean equals(Object other)
    {
        if (!(other instanceof ObjectEntry))
        {
            return false;
        }
        ObjectEntry entry = (ObjectEntry)other;
        return getFullName().equals(entry.getFullName())
            && (getNamespace() == null ? entry.getNamespace() == null
                : entry.getNamespace() != null && getNamespaceUniqueID().equals(entry.getNamespaceUniqueID()));
    }

    public int hashCode()
    {
        return getFullName().hashCode();
    }

    public String toString()
    {
        return name;
    }
}
