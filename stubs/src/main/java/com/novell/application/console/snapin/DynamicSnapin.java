// Stand-in for the console host's com.novell.application.console.snapin.DynamicSnapin (the host program is not part of the project).
package com.novell.application.console.snapin;

import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;

/** A snap-in that makes other snap-ins on demand, for a scope and context the host asks about. */
public interface DynamicSnapin extends Snapin
{
    boolean doSnapinsExist(Scope scope, SnapinContext context);

    Snapin[] getSnapins(Scope scope, SnapinContext context);
}
