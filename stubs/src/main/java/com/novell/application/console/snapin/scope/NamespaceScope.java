// Stand-in for the console host's com.novell.application.console.snapin.scope.NamespaceScope (the host program is not part of the project).
package com.novell.application.console.snapin.scope;

/** Snap-ins of a kind that apply to every object of the namespace. */
public class NamespaceScope implements Scope
{
    private Object snapinType;
    private String namespaceUniqueID;

    public NamespaceScope(Object snapinType, String namespaceUniqueID)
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
        return "Namespace:" + namespaceUniqueID;
    }

    public String getScopeDescription()
    {
        return snapinType + " for every object of the namespace " + namespaceUniqueID;
    }
}
