// Stand-in for the configure framework's service setting of a configure plug-in (a package that no file
// of the project holds): the configure actions that must have run before the plug-in's services apply.
package com.novell.zenworks.core.configure.pluginsettings;

import java.util.ArrayList;

public class ServiceConfigureSetting
{
    private final ArrayList<String> preReqActions;

    public ServiceConfigureSetting(ArrayList<String> preReqActions)
    {
        this.preReqActions = preReqActions;
    }

    public String toString()
    {
        return "services after " + preReqActions;
    }
}
