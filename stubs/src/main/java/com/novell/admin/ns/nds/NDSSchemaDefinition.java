/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.NDSSchemaDefinition (not
 * part of the project): the schema of the in-memory directory stubs.directory.Directory. Class
 * definitions come expanded (with what they inherit); getUnexpandedClassDefinition gives a class
 * as it is defined. Schema extensions go into the directory for the run.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.DefaultSchemaDefinition;
import com.novell.admin.ns.NamespaceException;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubs.directory.AttrDef;
import stubs.directory.ClassDef;
import stubs.directory.Directory;

public class NDSSchemaDefinition extends DefaultSchemaDefinition
{
    private final Directory directory;
    private final Map unexpanded = new HashMap();

    public NDSSchemaDefinition(Directory directory)
    {
        this.directory = directory;
        try
        {
            refreshSchema();
        }
        catch (PropertyVetoException e)
        {
            throw new IllegalStateException(e.toString());
        }
    }

    /** Reads the schema from the directory afresh. */
    public synchronized void refreshSchema() throws PropertyVetoException
    {
        attributes.clear();
        classes.clear();
        unexpanded.clear();
        for (AttrDef def : directory.getAttrDefs())
        {
            putAttribute(toDefinition(def));
        }
        for (ClassDef def : directory.getClassDefs())
        {
            unexpanded.put(def.getName().toLowerCase(), own(def));
        }
        for (ClassDef def : directory.getClassDefs())
        {
            putClass(expanded(def));
        }
    }

    static NDSAttributeDefinition toDefinition(AttrDef def)
    {
        NDSSyntax syntax = NDSSyntax.getSyntax(def.getSyntax());
        if (syntax == null)
        {
            throw new IllegalStateException("attribute " + def.getName() + ": no syntax " + def.getSyntax());
        }
        int flags = (def.isSingleValued() ? NDSAttributeFlags.SINGLE_VALUED : 0)
            | (def.isReadOnly() ? NDSAttributeFlags.READ_ONLY : 0) | (def.isHidden() ? NDSAttributeFlags.HIDDEN : 0)
            | (syntax.isNaming() ? NDSAttributeFlags.STRING : 0);
        return new NDSAttributeDefinition(def.getName(), syntax.getId(), flags, 0, 0, null);
    }

    private AttributeDefinition[] defs(Set names)
    {
        List result = new ArrayList();
        for (Object n : names)
        {
            AttributeDefinition def = (AttributeDefinition) attributes.get(((String) n).toLowerCase());
            if (def == null)
            {
                throw new IllegalStateException("schema names an undefined attribute: " + n);
            }
            result.add(def);
        }
        return (AttributeDefinition[]) result.toArray(new AttributeDefinition[result.size()]);
    }

    private static int flags(boolean container, boolean effective, boolean auxiliary)
    {
        return (container ? NDSClassFlags.CONTAINER : 0) | (effective ? NDSClassFlags.EFFECTIVE : 0)
            | (auxiliary ? NDSClassFlags.AUXILIARY : 0);
    }

    private static String[] array(List list)
    {
        return (String[]) list.toArray(new String[list.size()]);
    }

    private NDSClassDefinition own(ClassDef def)
    {
        return new NDSClassDefinition(def.getName(), new NDSClassFlags(flags(def.isContainer(), def.isEffective(),
            def.isAuxiliary())), array(def.getContainment()), array(def.getSuperClasses()),
            defs(new LinkedHashSet(def.getMandatory())), defs(new LinkedHashSet(def.getNaming())),
            defs(new LinkedHashSet(def.getOptional())), null);
    }

    private NDSClassDefinition expanded(ClassDef def)
    {
        List<ClassDef> chain = directory.getClassChain(def.getName());
        List supers = new ArrayList();
        List containment = null;
        List naming = null;
        Set mandatory = new LinkedHashSet();
        Set optional = new LinkedHashSet();
        boolean container = false;
        for (ClassDef c : chain)
        {
            if (c != def)
            {
                supers.add(c.getName());
            }
            if (containment == null && !c.getContainment().isEmpty())
            {
                containment = c.getContainment();
            }
            if (naming == null && !c.getNaming().isEmpty())
            {
                naming = c.getNaming();
            }
            mandatory.addAll(c.getMandatory());
            optional.addAll(c.getOptional());
            container |= c.isContainer();
        }
        optional.removeAll(mandatory);
        return new NDSClassDefinition(def.getName(), new NDSClassFlags(flags(container, def.isEffective(),
            def.isAuxiliary())), array(containment == null ? new ArrayList() : containment), array(supers),
            defs(mandatory), defs(new LinkedHashSet(naming == null ? new ArrayList() : naming)), defs(optional), null);
    }

    /** The class as it is defined, without what it inherits. */
    public NDSClassDefinition getUnexpandedClassDefinition(String name) throws NamespaceException
    {
        NDSClassDefinition def = name == null ? null : (NDSClassDefinition) unexpanded.get(name.toLowerCase());
        if (def == null)
        {
            throw NamespaceException.CLASS_NOT_DEFINED;
        }
        return def;
    }

    /** The classes that may hold an object of the given class. */
    public ClassDefinition[] getContainmentClasses(String name) throws NamespaceException
    {
        return classes(getClassDefinition(name).getContainmentClasses());
    }

    public ClassDefinition[] getSuperClasses(String name) throws NamespaceException
    {
        return classes(getClassDefinition(name).getSuperClasses());
    }

    private ClassDefinition[] classes(String[] names) throws NamespaceException
    {
        ClassDefinition[] result = new ClassDefinition[names.length];
        for (int i = 0; i < names.length; i++)
        {
            result[i] = getClassDefinition(names[i]);
        }
        return result;
    }

    public AttributeDefinition[] getMandatoryAttributes(String name) throws NamespaceException
    {
        return getClassDefinition(name).getMandatoryAttributes();
    }

    public AttributeDefinition[] getOptionalAttributes(String name) throws NamespaceException
    {
        return getClassDefinition(name).getOptionalAttributes();
    }

    public AttributeDefinition[] getNamingAttributes(String name) throws NamespaceException
    {
        return getClassDefinition(name).getNamingAttributes();
    }

    /** Adds an attribute to the schema, or replaces it. */
    public synchronized void putAttributeDefinition(NDSAttributeDefinition def)
        throws SPIException, NamespaceException, PropertyVetoException
    {
        directory.putAttrDef(new AttrDef(def.getName(), def.getSyntax().getName(), def.isSingleValued(),
            def.isReadOnly(), def.isHidden()));
        refreshSchema();
    }

    /**
     * Adds a class to the schema, or replaces it. A class that exists keeps its mandatory
     * attributes: changing them is MODIFYING_MANDATORY_ATTRIBUTES_NOT_ALLOWED.
     */
    public synchronized void putClassDefinition(NDSClassDefinition def) throws SPIException, NamespaceException, PropertyVetoException
    {
        ClassDef old = directory.getClassDef(def.getName());
        List mandatory = names(def.getMandatoryAttributes());
        if (old != null && !new LinkedHashSet(old.getMandatory()).equals(new LinkedHashSet(mandatory))
            && !new LinkedHashSet(names(getClassDefinition(old.getName()).getMandatoryAttributes()))
                .equals(new LinkedHashSet(mandatory)))
        {
            throw NamespaceException.MODIFYING_MANDATORY_ATTRIBUTES_NOT_ALLOWED;
        }
        List attrs = new ArrayList(mandatory);
        attrs.addAll(names(def.getOptionalAttributes()));
        attrs.addAll(names(def.getNamingAttributes()));
        for (Object a : attrs)
        {
            if (directory.getAttrDef((String) a) == null)
            {
                throw NamespaceException.ATTRIBUTE_NOT_DEFINED;
            }
        }
        directory.putClassDef(new ClassDef(def.getName(), Arrays.asList(def.getSuperClasses()), def.isContainer(),
            Arrays.asList(def.getContainmentClasses()), names(def.getNamingAttributes()), mandatory,
            names(def.getOptionalAttributes()), def.isEffective(), def.isAuxiliary()));
        refreshSchema();
    }

    private static List<String> names(AttributeDefinition[] defs)
    {
        List<String> result = new ArrayList<String>();
        for (int i = 0; i < defs.length; i++)
        {
            result.add(defs[i].getName());
        }
        return result;
    }
}
