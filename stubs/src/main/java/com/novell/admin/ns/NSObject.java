/*
 * Stand-in for the directory client library's com.novell.admin.ns.NSObject (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;

import java.beans.PropertyChangeListener;

/**
 * The details of a directory object as read by a namespace (getDetails): its attributes and
 * classes. Changes made here reach the directory through the namespace's update.
 */
public interface NSObject
{
    ObjectEntry getObjectEntry();

    NamespaceSnapin getNamespace();

    /** The attribute of that name, or null if the object has no values for it. */
    ObjectAttribute getAttribute(String name);

    /** The names of the attributes held. */
    String[] getAttributes();

    /** Adds an attribute, or puts it in the place of the one of the same name. */
    /** INVALID_ATTRIBUTE if the object's classes do not allow the attribute. */
    void addAttribute(ObjectAttribute attribute) throws NamespaceException;

    /** Removes the attribute and all its values; false if it was not held. */
    /** MANDATORY_ATTRIBUTE for an attribute the object's classes require. */
    boolean deleteAttribute(String name) throws NamespaceException;

    /** The definitions of the object's class and its auxiliary classes. */
    ClassDefinition[] getClassDefinitions();

    /** The names of the attributes its classes allow that have no values. */
    String[] getUnvaluedAttributes();

    boolean isAttributeOptional(String name);

    void addAuxiliaryClassDefinition(ClassDefinition definition, ObjectAttribute[] attributes);

    void deleteAuxiliaryClassDefinition(ClassDefinition definition);

    void clearAddedAttribute(String name);

    void clearDeletedAttribute(String name);

    void clearModifiedAttribute(String name);

    /** Whether this stands for an object that is not yet in the directory. */
    boolean getShadowSign();

    void setShadowSign(boolean shadow);

    /** Told "DIRTY" when attributes are added or deleted. */
    void addPropertyChangeListener(PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);
}
