/*
 * Stand-in for the directory client library's com.novell.admin.ns.SchemaDefinition (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

/** The schema of a namespace: its class and attribute definitions. */
public abstract class SchemaDefinition
{
    /** The definition of the attribute; NamespaceException.ATTRIBUTE_NOT_DEFINED if there is none. */
    public abstract AttributeDefinition getAttributeDefinition(String name) throws NamespaceException;

    /** The definition of the class; NamespaceException.CLASS_NOT_DEFINED if there is none. */
    public abstract ClassDefinition getClassDefinition(String name) throws NamespaceException;

    public abstract AttributeDefinition[] getAttributeDefinitions();

    public abstract ClassDefinition[] getClassDefinitions();

    public abstract boolean isAttributeDefined(String name);

    public abstract boolean isClassDefined(String name);

    /** Whether an object of the parent class may hold one of the child class. */
    public boolean canContain(String parentClass, String childClass)
    {
        try
        {
            ClassDefinition child = getClassDefinition(childClass);
            ClassDefinition parent = getClassDefinition(parentClass);
            String[] containment = child.getContainmentClasses();
            for (int i = 0; i < containment.length; i++)
            {
                if (parent.isInheritedFrom(containment[i]))
                {
                    return true;
                }
            }
            return false;
        }
        catch (NamespaceException e)
        {
            return false;
        }
    }
}
