// Stand-in for the console host's com.novell.application.console.snapin.NamespaceSnapin (the host program is not part of the project).
package com.novell.application.console.snapin;

/** A namespace: the tree of object entries the host browses. */
public interface NamespaceSnapin extends Snapin
{
    String getUniqueID();

    ObjectEntry[] getInitialObjectEntries() throws SnapinException;

    ObjectEntryEnumeration getChildContainers(ObjectEntry parent, ResultModifier modifier) throws SnapinException;

    ObjectEntryEnumeration getChildren(ObjectEntry parent, ResultModifier modifier) throws SnapinException;

    /** The children without a result modifier. */
    default ObjectEntryEnumeration getChildren(ObjectEntry parent) throws SnapinException
    {
        return getChildren(parent, null);
    }

    ObjectType[] getObjectTypes(ObjectEntry context) throws SnapinException;

    String getFullName(ObjectEntry entry);

    ObjectEntry getObjectEntry(String fullName) throws SnapinException;
}
