// Stand-in for the console host's com.novell.application.console.snapin.scope.NamespaceViewScope (the host program is not part of the project).
package com.novell.application.console.snapin.scope;

/** Snap-ins of a kind that apply to the named view of the namespace. */
public class NamespaceViewScope implements Scope
{
    private Object snapinType;
    private String namespaceUniqueID;
    private String viewName;

    public NamespaceViewScope(Object snapinType, String namespaceUniqueID, String viewName)
    {
        this.snapinType = snapinType;
        this.namespaceUniqueID = namespaceUniqueID;
        this.viewName = viewName;
    }

    public Object getSnapinType()
    {
        return snapinType;
    }

    public String getScopeKey()
    {
        return "NamespaceView:" + namespaceUniqueID + ":" + viewName;
    }

    public String getScopeDescription()
    {
        return snapinType + " for the named view of the namespace " + namespaceUniqueID + " " + viewName;
    }
}
