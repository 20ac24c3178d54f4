// Stand-in for the console host's com.novell.application.console.snapin.scope.GlobalScope (the host program is not part of the project).
package com.novell.application.console.snapin.scope;

/** Snap-ins of a kind that apply everywhere (menus of the main window, services...). */
public class GlobalScope implements Scope
{
    private Object snapinType;

    public GlobalScope(Object snapinType)
    {
        this.snapinType = snapinType;
    }

    public Object getSnapinType()
    {
        return snapinType;
    }

    public String getScopeKey()
    {
        return "Global";
    }

    public String getScopeDescription()
    {
        return "global " + snapinType;
    }
}
