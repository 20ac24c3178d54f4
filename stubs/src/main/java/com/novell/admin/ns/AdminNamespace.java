/*
 * Stand-in for the directory client library's com.novell.admin.ns.AdminNamespace (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.SnapinVetoException;

import java.util.Vector;

/** What a page does with the directory: read and write objects' details, create, delete, rights, schema. */
public interface AdminNamespace
{
    NSObject getDetails(ObjectEntry entry) throws SPIException;

    NSObject getDetails(ObjectEntry entry, PropertyBook book) throws SPIException;

    ObjectAttribute[] getAttributes(ObjectEntry entry, String[] names) throws SPIException, NamespaceException;

    /** Writes the changes held in the details back to the object. */
    void update(NSObject object) throws SPIException, SnapinVetoException;

    /** Details for a new object, not yet in the directory (see create). */
    NSObject createNSObject(ObjectEntry entry, Vector attributes);

    NSObject createNSObject(ObjectEntry entry, Vector attributes, long flags);

    /** Puts the new object of createNSObject into the directory. */
    void create(NSObject object) throws SPIException, SnapinVetoException;

    /** An entry for an object still to be created under the parent. */
    ObjectEntry createObjectEntry(ObjectEntry parent, String name, String className) throws NamespaceException, SPIException;

    void delete(ObjectEntry entry) throws SPIException, SnapinVetoException;

    ObjectEntry rename(ObjectEntry entry, String newName) throws SPIException, SnapinVetoException;

    ObjectEntry move(ObjectEntry entry, ObjectEntry newParent) throws SPIException, SnapinVetoException;

    boolean doesExist(ObjectEntry context, String name) throws SPIException;

    ObjectEntry getObjectEntry(String fullName) throws SPIException;

    ObjectEntry getObjectEntry(ObjectEntry context, String name) throws SPIException;

    ObjectEntryEnumeration getChildren(ObjectEntry parent) throws SPIException;

    ObjectEntryEnumeration getChildren(ObjectEntry parent, ResultModifier modifier) throws SPIException;

    String getFullName(ObjectEntry entry);

    String getUnrootedName(ObjectEntry entry);

    SchemaDefinition getSchemaDefinition(ObjectEntry entry) throws SPIException;

    AttributeDefinition getAttributeDefinition(ObjectEntry entry, String name) throws SPIException, NamespaceException;

    ClassDefinition getClassDefinition(ObjectEntry entry, String name) throws SPIException, NamespaceException;

    Rights getObjectEffectiveRights(ObjectEntry entry, ObjectEntry subject) throws SPIException;

    /** The subject's rights to each of the attributes, in order. */
    Rights[] getPropertyEffectiveRights(ObjectEntry entry, ObjectEntry subject, String[] attributes) throws SPIException;

    Rights[] getPropertyEffectiveRights(ObjectEntry entry, String subjectName, String[] attributes) throws SPIException;
}
