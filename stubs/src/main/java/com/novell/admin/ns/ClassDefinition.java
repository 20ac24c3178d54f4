/*
 * Stand-in for the directory client library's com.novell.admin.ns.ClassDefinition (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

/** The schema's definition of an object class. */
public abstract class ClassDefinition
{
    public abstract String getName();

    /** The classes this one inherits from, nearest first. */
    public abstract String[] getSuperClasses();

    /** The classes that may hold an object of this class. */
    public abstract String[] getContainmentClasses();

    public abstract AttributeDefinition[] getNamingAttributes();

    public abstract AttributeDefinition[] getMandatoryAttributes();

    public abstract AttributeDefinition[] getOptionalAttributes();

    public abstract boolean isContainer();

    public abstract boolean isEffective();

    public abstract boolean isAuxiliary();

    public boolean canBeContainedBy(String className)
    {
        String[] containment = getContainmentClasses();
        for (int i = 0; i < containment.length; i++)
        {
            if (containment[i].equalsIgnoreCase(className))
            {
                return true;
            }
        }
        return false;
    }

    /** Whether an object of this class may hold the attribute (mandatory or optional). */
    public boolean isClassUsingAttribute(String attributeName)
    {
        return has(getMandatoryAttributes(), attributeName) || has(getOptionalAttributes(), attributeName);
    }

    /** Whether this class is the given one or inherits from it. */
    public boolean isInheritedFrom(String className)
    {
        if (getName().equalsIgnoreCase(className))
        {
            return true;
        }
        String[] supers = getSuperClasses();
        for (int i = 0; i < supers.length; i++)
        {
            if (supers[i].equalsIgnoreCase(className))
            {
                return true;
            }
        }
        return false;
    }

    private static boolean has(AttributeDefinition[] defs, String name)
    {
        for (int i = 0; i < defs.length; i++)
        {
            if (defs[i].getName().equalsIgnoreCase(name))
            {
                return true;
            }
        }
        return false;
    }

    public String toString()
    {
        return getName();
    }
}
