// Stand-in for the console host's com.novell.application.console.snapin.ObjectType (the host program is not part of the project).
package com.novell.application.console.snapin;

/** A type (class) of object entry in a namespace, and whether its objects hold others. */
public class ObjectType
{
    private String name;
    private NamespaceSnapin namespace;
    private boolean container;
    private ObjectType[] parentTypes;

    public ObjectType(String name, NamespaceSnapin namespace, boolean container)
    {
        this(name, namespace, container, new ObjectType[0]);
    }

    /** The host's namespaces give the types a type derives from (a directory class's super classes). */
    public ObjectType(String name, NamespaceSnapin namespace, boolean container, ObjectType[] parentTypes)
    {
        this.name = name;
        this.namespace = namespace;
        this.container = container;
        this.parentTypes = parentTypes;
    }

    public String getName()
    {
        return name;
    }

    public NamespaceSnapin getNamespace()
    {
        return namespace;
    }

    public boolean isContainer()
    {
        return container;
    }

    /** Types made here are no shortcuts (links to an entry of another type). */
    public boolean isShortcut()
    {
        return false;
    }

    /** Whether a list of this type's children may show every type at once ("all types" filter). */
    public boolean supportsAllFilterType()
    {
        return true;
    }

    public ObjectType[] getParentTypes()
    {
        return parentTypes;
    }

    /** The same type: the same name in the same namespace (a snap-in may make its own ObjectType to name a type). */
    public boolean equals(Object o)
    {
        if (!(o instanceof ObjectType))
        {
            return false;
        }
        ObjectType other = (ObjectType)o;
        return name.equals(other.name) && namespace == other.namespace;
    }

    public int hashCode()
    {
        return name.hashCode();
    }

    public String toString()
    {
        return name;
    }
}
