/*
 * Stand-in for the directory client library's com.novell.admin.ns.ObjectAttribute (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Enumeration;
import java.util.Vector;

/**
 * An attribute of an object as a page holds it: its definition and values. Changes are kept here
 * (and told to listeners as "DIRTY") until the namespace's update writes them to the directory.
 * The values added and removed stay readable after a write until they have been read or the
 * attribute changes again: a page that handles them when it saves still finds them when another
 * page of the same object wrote it first.
 */
public class ObjectAttribute
{
    private final AttributeDefinition definition;
    private final Vector values = new Vector();
    private final Vector added = new Vector();
    private final Vector deleted = new Vector();
    private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);
    private boolean modified;
    private boolean changesRead;

    public ObjectAttribute(AttributeDefinition definition)
    {
        this.definition = definition;
    }

    public ObjectAttribute(AttributeDefinition definition, ValueComponent[] values)
    {
        this.definition = definition;
        for (int i = 0; values != null && i < values.length; i++)
        {
            this.values.addElement(values[i]);
        }
    }

    public String getName()
    {
        return definition.getName();
    }

    public AttributeDefinition getAttributeDefinition()
    {
        return definition;
    }

    public Enumeration getValueComponents()
    {
        return ((Vector) values.clone()).elements();
    }

    public int getComponentCount()
    {
        return values.size();
    }

    public boolean contains(ValueComponent value)
    {
        return values.contains(value);
    }

    /**
     * Adds a value: DUPLICATE_VALUE if it is there, SINGLE_VALUED_ATTRIBUTE if a single-valued attribute has one.
     * A value these changes added already is taken once, as the directory takes a value repeated in one list of changes.
     */
    public void addComponent(ValueComponent value) throws NamespaceException
    {
        if (values.contains(value))
        {
            if (modified && added.contains(value))
            {
                return;
            }
            throw NamespaceException.DUPLICATE_VALUE;
        }
        if (definition.isSingleValued() && !values.isEmpty())
        {
            throw NamespaceException.SINGLE_VALUED_ATTRIBUTE;
        }
        changing();
        values.addElement(value);
        if (!deleted.removeElement(value))
        {
            added.addElement(value);
        }
        changed();
    }

    public void addComponents(ValueComponent[] newValues) throws NamespaceException
    {
        for (int i = 0; i < newValues.length; i++)
        {
            addComponent(newValues[i]);
        }
    }

    /** Removes a value; false if it is not there. */
    public boolean removeComponent(Value value)
    {
        if (!values.removeElement(value))
        {
            return false;
        }
        changing();
        if (!added.removeElement(value))
        {
            deleted.addElement(value);
        }
        changed();
        return true;
    }

    public void removeAllComponents()
    {
        changing();
        while (!values.isEmpty())
        {
            Object value = values.remove(values.size() - 1);
            if (!added.removeElement(value))
            {
                deleted.addElement(value);
            }
        }
        changed();
    }

    /** Puts a new value in the place of an old one; VALUE_NOT_FOUND if the old one is not there. */
    public void replaceComponent(ValueComponent oldValue, ValueComponent newValue) throws NamespaceException
    {
        int index = values.indexOf(oldValue);
        if (index < 0)
        {
            throw NamespaceException.VALUE_NOT_FOUND;
        }
        changing();
        values.setElementAt(newValue, index);
        if (!added.removeElement(oldValue))
        {
            deleted.addElement(oldValue);
        }
        added.addElement(newValue);
        changed();
    }

    /** The values added since the attribute was read, or written before its last changes. */
    public ValueComponent[] getAddedComponents()
    {
        readChanges();
        ValueComponent[] result = new ValueComponent[added.size()];
        added.copyInto(result);
        return result;
    }

    /** The values removed since the attribute was read, or written before its last changes. */
    public ValueComponent[] getDeletedComponents()
    {
        readChanges();
        ValueComponent[] result = new ValueComponent[deleted.size()];
        deleted.copyInto(result);
        return result;
    }

    /** Whether the values changed since the attribute was read or last written. */
    public boolean isModified()
    {
        return modified;
    }

    /** Forgets the changes: the values now are the stored ones. */
    public void clearModified()
    {
        modified = false;
        changesRead = false;
        added.removeAllElements();
        deleted.removeAllElements();
    }

    /** After a write: the values are the stored ones; the values added and removed are forgotten once read. */
    public void setWritten()
    {
        modified = false;
        if (changesRead)
        {
            clearModified();
        }
    }

    /**
     * The changes are read: the next write forgets them. A page that reads them may change the
     * values it got (the domain's members page gives each new member its RID), so an attribute
     * written before is written again.
     */
    private void readChanges()
    {
        changesRead = true;
        if (!added.isEmpty() || !deleted.isEmpty())
        {
            modified = true;
        }
    }

    /** A change after a write starts the changes afresh. */
    private void changing()
    {
        if (!modified)
        {
            clearModified();
        }
    }

    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        listeners.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        listeners.removePropertyChangeListener(listener);
    }

    private void changed()
    {
        modified = true;
        listeners.firePropertyChange("DIRTY", Boolean.FALSE, Boolean.TRUE);
    }

    /** The value's text, as callers read a single-valued attribute (several values: the list). */
    public String toString()
    {
        return values.size() == 1 ? values.elementAt(0).toString() : values.toString();
    }
}
