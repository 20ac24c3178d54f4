/*
 * Stand-in for the callback of the directory client library's multi-object update
 * (MOOManager.updateObjects), not part of the project: told of each object updated or failed,
 * asked whether to stop, and told when the update is over.
 */
package com.novell.admin.ns;

import com.novell.application.console.snapin.ObjectEntry;

public interface MOOUpdateCallback
{
    void objectUpdated(ObjectEntry entry);

    void objectFailed(ObjectEntry entry, Exception e);

    boolean isAborted();

    void updateComplete();
}
