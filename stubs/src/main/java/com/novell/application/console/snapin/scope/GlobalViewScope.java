// Stand-in for the console host's com.novell.application.console.snapin.scope.GlobalViewScope (the host program is not part of the project).
package com.novell.application.console.snapin.scope;

/** Snap-ins of a kind that apply while the named view is shown, in any namespace. */
public class GlobalViewScope implements Scope
{
    private Object snapinType;
    private String viewName;

    public GlobalViewScope(Object snapinType, String viewName)
    {
        this.snapinType = snapinType;
        this.viewName = viewName;
    }

    public Object getSnapinType()
    {
        return snapinType;
    }

    public String getScopeKey()
    {
        return "GlobalView:" + viewName;
    }

    public String getScopeDescription()
    {
        return snapinType + " for the view " + viewName;
    }
}
