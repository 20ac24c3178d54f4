// Stand-in for the console host's com.novell.application.console.snapin.scope.NamespaceTypeScope (the host program is not part of the project).
package com.novell.application.console.snapin.scope;

/** Snap-ins of a kind that apply to the objects of one type (class) of the namespace. */
public class NamespaceTypeScope implements Scope
{
    private Object snapinType;
    private String namespaceUniqueID;
    private String typeName;

    public NamespaceTypeScope(Object snapinType, String namespaceUniqueID, String typeName)
    {
        this.snapinType = snapinType;
        this.namespaceUniqueID = namespaceUniqueID;
        this.typeName = typeName;
    }

    public Object getSnapinType()
    {
        return snapinType;
    }

    public String getScopeKey()
    {
        return "NamespaceType:" + namespaceUniqueID + ":" + typeName;
    }

    public String getScopeDescription()
    {
        return snapinType + " for the objects of one type (class) of the namespace " + namespaceUniqueID + " " + typeName;
    }

    public String getNamespaceUniqueID()
    {
        return namespaceUniqueID;
    }

    public String getTypeName()
    {
        return typeName;
    }
}
