// Stand-in for the console host's com.novell.application.console.snapin.scope.MultiSelectNamespaceScope (the host program is not part of the project).
package com.novell.application.console.snapin.scope;

/** Snap-ins of a kind that apply to a selection of several objects of the namespace. */
public class MultiSelectNamespaceScope implements Scope
{
    private Object snapinType;
    private String namespaceUniqueID;

    public MultiSelectNamespaceScope(Object snapinType, String namespaceUniqueID)
    {
        this.snapinType = snapinType;
        this.namespaceUniqueID = namespaceUniqueID;
    }

    public Object getSnapinType()
    {
        return snapinType;
    }

    public String getScopeKey()
    {
        return "MultiSelectNamespace:" + namespaceUniqueID;
    }

    public String getScopeDescription()
    {
        return snapinType + " for a selection of several objects of the namespace " + namespaceUniqueID;
    }
}
