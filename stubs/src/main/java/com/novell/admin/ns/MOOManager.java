/*
 * Stand-in for the directory client library's com.novell.admin.ns.MOOManager (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;

/** Changes to make on several objects at once: one operation an attribute. */
public interface MOOManager
{
    ObjectEntry getTreeObjectEntry();

    void addObjectOperation(ObjectOperation operation);

    /** The operation on the attribute, or null if there is none. */
    ObjectOperation getObjectOperation(String attributeName);

    ObjectOperation[] getAllObjectOperations();

    /** Makes the operations on every object. */
    void update() throws SPIException, SnapinVetoException;

    /** Makes the operations object by object, telling the callback of each; it may stop the update. */
    void updateObjects(MOOUpdateCallback callback);
}
