// Stand-in for the configure framework's firewall setting of a configure plug-in (a package that no file
// of the project holds): the configure actions that must have run before the plug-in's ports are opened.
package com.novell.zenworks.core.configure.pluginsettings;

import java.util.ArrayList;

public class FirewallConfigureSetting
{
    private final ArrayList<String> preReqActions;

    public FirewallConfigureSetting(ArrayList<String> preReqActions)
    {
        this.preReqActions = preReqActions;
    }

    public String toString()
    {
        return "firewall after " + preReqActions;
    }
}
