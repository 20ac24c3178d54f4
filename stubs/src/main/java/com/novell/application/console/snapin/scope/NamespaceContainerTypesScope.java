// Stand-in for the console host's com.novell.application.console.snapin.scope.NamespaceContainerTypesScope (the host program is not part of the project).
package com.novell.application.console.snapin.scope;

/** Snap-ins of a kind that apply to the container objects of the namespace. */
public class NamespaceContainerTypesScope implements Scope
{
    private Object snapinType;
    private String namespaceUniqueID;

    public NamespaceContainerTypesScope(Object snapinType, String namespaceUniqueID)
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
        return "NamespaceContainerTypes:" + namespaceUniqueID;
    }

    public String getScopeDescription()
    {
        return snapinType + " for the container objects of the namespace " + namespaceUniqueID;
    }
}
