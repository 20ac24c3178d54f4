// Stand-in for the console host's com.novell.application.console.snapin.scope.Scope (the host program is not part of the project).
package com.novell.application.console.snapin.scope;

/**
 * Where a registered snap-in applies. The host loads the snap-ins of a kind (getSnapinType) whose
 * registered scope has the same key as the scope it asks for.
 */
public interface Scope
{
    Object getSnapinType();

    String getScopeKey();

    String getScopeDescription();
}
