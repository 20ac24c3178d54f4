// Stand-in for the console host's com.novell.application.console.snapin.scope.NamespaceTreeObjectsScope (the host program is not part of the project).
package com.novell.application.console.snapin.scope;

/** Snap-ins of a kind that apply to the objects of the namespace shown in the tree. */
public class NamespaceTreeObjectsScope implements Scope
{
    private Object snapinType;
    private String namespaceUniqueID;

    public NamespaceTreeObjectsScope(Object snapinType, String namespaceUniqueID)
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
        return "NamespaceTreeObjects:" + namespaceUniqueID;
    }

    public String getScopeDescription()
    {
        return snapinType + " for the objects of the namespace shown in the tree " + namespaceUniqueID;
    }
}
