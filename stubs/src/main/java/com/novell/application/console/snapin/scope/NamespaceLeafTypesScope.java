// Stand-in for the console host's com.novell.application.console.snapin.scope.NamespaceLeafTypesScope (the host program is not part of the project).
package com.novell.application.console.snapin.scope;

/** Snap-ins of a kind that apply to the leaf objects of the namespace. */
public class NamespaceLeafTypesScope implements Scope
{
    private Object snapinType;
    private String namespaceUniqueID;

    public NamespaceLeafTypesScope(Object snapinType, String namespaceUniqueID)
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
        return "NamespaceLeafTypes:" + namespaceUniqueID;
    }

    public String getScopeDescription()
    {
        return snapinType + " for the leaf objects of the namespace " + namespaceUniqueID;
    }
}
