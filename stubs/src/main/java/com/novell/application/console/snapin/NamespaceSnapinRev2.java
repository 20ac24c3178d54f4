// Stand-in for the console host's com.novell.application.console.snapin.NamespaceSnapinRev2 (the host program is not part of the project).
package com.novell.application.console.snapin;

import com.novell.application.console.snapin.context.GetChildrenContext;

/** A namespace that also resolves names relative to a context object. */
public interface NamespaceSnapinRev2 extends NamespaceSnapin
{
    ObjectEntry getObjectEntry(ObjectEntry context, String name) throws SnapinException;

    ObjectEntry[] getInitialObjectEntries(ObjectEntry context, GetChildrenContext childrenContext)
        throws SnapinException;
}
