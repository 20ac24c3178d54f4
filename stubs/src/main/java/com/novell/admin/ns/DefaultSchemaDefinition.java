/*
 * Stand-in for the directory client library's com.novell.admin.ns.DefaultSchemaDefinition (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A schema held in maps (names without regard to case), filled by the namespace that reads it. */
public class DefaultSchemaDefinition extends SchemaDefinition
{
    protected final Map attributes = new LinkedHashMap();
    protected final Map classes = new LinkedHashMap();

    protected void putAttribute(AttributeDefinition def)
    {
        attributes.put(def.getName().toLowerCase(), def);
    }

    protected void putClass(ClassDefinition def)
    {
        classes.put(def.getName().toLowerCase(), def);
    }

    public AttributeDefinition getAttributeDefinition(String name) throws NamespaceException
    {
        AttributeDefinition def = name == null ? null : (AttributeDefinition) attributes.get(name.toLowerCase());
        if (def == null)
        {
            throw NamespaceException.ATTRIBUTE_NOT_DEFINED;
        }
        return def;
    }

    public ClassDefinition getClassDefinition(String name) throws NamespaceException
    {
        ClassDefinition def = name == null ? null : (ClassDefinition) classes.get(name.toLowerCase());
        if (def == null)
        {
            throw NamespaceException.CLASS_NOT_DEFINED;
        }
        return def;
    }

    public AttributeDefinition[] getAttributeDefinitions()
    {
        return (AttributeDefinition[]) attributes.values().toArray(new AttributeDefinition[attributes.size()]);
    }

    public ClassDefinition[] getClassDefinitions()
    {
        return (ClassDefinition[]) classes.values().toArray(new ClassDefinition[classes.size()]);
    }

    public boolean isAttributeDefined(String name)
    {
        return name != null && attributes.containsKey(name.toLowerCase());
    }

    public boolean isClassDefined(String name)
    {
        return name != null && classes.containsKey(name.toLowerCase());
    }

    /** The classes that inherit from the given one (not the class itself). */
    public ClassDefinition[] getSubClasses(String name)
    {
        List result = new ArrayList();
        ClassDefinition[] all = getClassDefinitions();
        for (int i = 0; i < all.length; i++)
        {
            if (!all[i].getName().equalsIgnoreCase(name) && all[i].isInheritedFrom(name))
            {
                result.add(all[i]);
            }
        }
        return (ClassDefinition[]) result.toArray(new ClassDefinition[result.size()]);
    }
}
