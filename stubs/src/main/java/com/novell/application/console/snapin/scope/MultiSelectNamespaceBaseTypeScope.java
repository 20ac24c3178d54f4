// Stand-in for the console host's com.novell.application.console.snapin.scope.MultiSelectNamespaceBaseTypeScope (the host program is not part of the project).
package com.novell.application.console.snapin.scope;

/** Snap-ins of a kind that apply to a selection of several objects of the namespace that share one base type. */
public class MultiSelectNamespaceBaseTypeScope implements Scope
{
    private Object snapinType;
    private String namespaceUniqueID;
    private String typeName;

    public MultiSelectNamespaceBaseTypeScope(Object snapinType, String namespaceUniqueID, String typeName)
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
        return "MultiSelectNamespaceBaseType:" + namespaceUniqueID + ":" + typeName;
    }

    public String getScopeDescription()
    {
        return snapinType + " for a selection of several objects of the namespace that share one base type " + namespaceUniqueID + " " + typeName;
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
