/*
 * Stand-in for the directory client library's com.novell.admin.ns.DefaultNSObject (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class DefaultNSObject implements NSObject
{
    private final ObjectEntry entry;
    private final NamespaceSnapin namespace;
    private final Map attributes = new LinkedHashMap();
    private final Set addedNames = new LinkedHashSet();
    private final Set deletedNames = new LinkedHashSet();
    private final List classDefinitions = new ArrayList();
    private final List addedAuxiliary = new ArrayList();
    private final List deletedAuxiliary = new ArrayList();
    private boolean shadow;
    private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);

    public DefaultNSObject(ObjectEntry entry, NamespaceSnapin namespace, ClassDefinition[] classes,
        ObjectAttribute[] attributes)
    {
        this.entry = entry;
        this.namespace = namespace;
        for (int i = 0; i < classes.length; i++)
        {
            classDefinitions.add(classes[i]);
        }
        for (int i = 0; i < attributes.length; i++)
        {
            this.attributes.put(attributes[i].getName().toLowerCase(), attributes[i]);
        }
    }

    public ObjectEntry getObjectEntry()
    {
        return entry;
    }

    public NamespaceSnapin getNamespace()
    {
        return namespace;
    }

    public ObjectAttribute getAttribute(String name)
    {
        return name == null ? null : (ObjectAttribute) attributes.get(name.toLowerCase());
    }

    public String[] getAttributes()
    {
        List names = new ArrayList();
        for (Iterator i = attributes.values().iterator(); i.hasNext();)
        {
            names.add(((ObjectAttribute) i.next()).getName());
        }
        return (String[]) names.toArray(new String[names.size()]);
    }

    /** The ObjectAttributes held. */
    public Enumeration getObjectAttributes()
    {
        return new Vector(attributes.values()).elements();
    }

    public void addAttribute(ObjectAttribute attribute) throws NamespaceException
    {
        if (!classUses(attribute.getName()))
        {
            throw NamespaceException.INVALID_ATTRIBUTE;
        }
        putAttribute(attribute);
    }

    /** Whether the object's classes allow the attribute (any, when it has no class definitions). */
    public boolean classUses(String name)
    {
        if (classDefinitions.isEmpty() || name.equalsIgnoreCase("Object Class"))
        {
            return true;
        }
        for (Iterator i = classDefinitions.iterator(); i.hasNext();)
        {
            if (((ClassDefinition) i.next()).isClassUsingAttribute(name))
            {
                return true;
            }
        }
        return false;
    }

    /** Adds an attribute, or puts it in the place of the one of the same name, without the class check. */
    public void putAttribute(ObjectAttribute attribute)
    {
        String key = attribute.getName().toLowerCase();
        attributes.put(key, attribute);
        deletedNames.remove(key);
        addedNames.add(key);
        listeners.firePropertyChange("DIRTY", Boolean.FALSE, Boolean.TRUE);
    }

    public boolean deleteAttribute(String name) throws NamespaceException
    {
        for (Iterator i = classDefinitions.iterator(); i.hasNext();)
        {
            AttributeDefinition[] mandatory = ((ClassDefinition) i.next()).getMandatoryAttributes();
            for (int m = 0; m < mandatory.length; m++)
            {
                if (mandatory[m].getName().equalsIgnoreCase(name))
                {
                    throw NamespaceException.MANDATORY_ATTRIBUTE;
                }
            }
        }
        String key = name.toLowerCase();
        boolean held = attributes.remove(key) != null;
        addedNames.remove(key);
        deletedNames.add(key);
        listeners.firePropertyChange("DIRTY", Boolean.FALSE, Boolean.TRUE);
        return held;
    }

    public ClassDefinition[] getClassDefinitions()
    {
        return (ClassDefinition[]) classDefinitions.toArray(new ClassDefinition[classDefinitions.size()]);
    }

    public String[] getUnvaluedAttributes()
    {
        Set names = new LinkedHashSet();
        for (Iterator i = classDefinitions.iterator(); i.hasNext();)
        {
            ClassDefinition def = (ClassDefinition) i.next();
            AttributeDefinition[][] lists = { def.getMandatoryAttributes(), def.getOptionalAttributes() };
            for (int l = 0; l < lists.length; l++)
            {
                for (int a = 0; a < lists[l].length; a++)
                {
                    ObjectAttribute attr = getAttribute(lists[l][a].getName());
                    if (attr == null || attr.getComponentCount() == 0)
                    {
                        names.add(lists[l][a].getName());
                    }
                }
            }
        }
        return (String[]) names.toArray(new String[names.size()]);
    }

    public boolean isAttributeOptional(String name)
    {
        boolean optional = false;
        for (Iterator i = classDefinitions.iterator(); i.hasNext();)
        {
            ClassDefinition def = (ClassDefinition) i.next();
            AttributeDefinition[] mandatory = def.getMandatoryAttributes();
            for (int a = 0; a < mandatory.length; a++)
            {
                if (mandatory[a].getName().equalsIgnoreCase(name))
                {
                    return false;
                }
            }
            optional |= def.isClassUsingAttribute(name);
        }
        return optional;
    }

    public void addAuxiliaryClassDefinition(ClassDefinition definition, ObjectAttribute[] attrs)
    {
        classDefinitions.add(definition);
        deletedAuxiliary.remove(definition);
        addedAuxiliary.add(definition);
        for (int i = 0; attrs != null && i < attrs.length; i++)
        {
            putAttribute(attrs[i]);
        }
    }

    public void deleteAuxiliaryClassDefinition(ClassDefinition definition)
    {
        classDefinitions.remove(definition);
        addedAuxiliary.remove(definition);
        deletedAuxiliary.add(definition);
    }

    public void clearAddedAttribute(String name)
    {
        addedNames.remove(name.toLowerCase());
    }

    public void clearDeletedAttribute(String name)
    {
        deletedNames.remove(name.toLowerCase());
    }

    public void clearModifiedAttribute(String name)
    {
        ObjectAttribute attr = getAttribute(name);
        if (attr != null)
        {
            attr.clearModified();
        }
    }

    public boolean getShadowSign()
    {
        return shadow;
    }

    public void setShadowSign(boolean shadow)
    {
        this.shadow = shadow;
    }

    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        listeners.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        listeners.removePropertyChangeListener(listener);
    }

    /** The names (lower case) of the attributes added or put in place since reading. */
    public Set getAddedAttributeNames()
    {
        return new LinkedHashSet(addedNames);
    }

    /** The names (lower case) of the attributes deleted since reading. */
    public Set getDeletedAttributeNames()
    {
        return new LinkedHashSet(deletedNames);
    }

    public List getAddedAuxiliaryClasses()
    {
        return new ArrayList(addedAuxiliary);
    }

    public List getDeletedAuxiliaryClasses()
    {
        return new ArrayList(deletedAuxiliary);
    }

    /** After a write: what is held now is what is stored. */
    public void clearChanges()
    {
        addedNames.clear();
        deletedNames.clear();
        addedAuxiliary.clear();
        deletedAuxiliary.clear();
        for (Iterator i = attributes.values().iterator(); i.hasNext();)
        {
            ((ObjectAttribute) i.next()).setWritten();
        }
    }
}
