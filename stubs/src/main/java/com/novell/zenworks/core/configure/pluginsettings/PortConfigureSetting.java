// Stand-in for the configure framework's port setting of a configure plug-in (a package that no file of
// the project holds): the names and numbers of the ports a plug-in uses, paired by index, and the
// configure actions that must have run before the ports apply.
package com.novell.zenworks.core.configure.pluginsettings;

import java.util.ArrayList;

public class PortConfigureSetting
{
    private final ArrayList<String> portNames;
    private final ArrayList<String> ports;
    private final ArrayList<String> preReqActions;

    public PortConfigureSetting(ArrayList<String> portNames, ArrayList<String> ports, ArrayList<String> preReqActions)
    {
        this.portNames = portNames;
        this.ports = ports;
        this.preReqActions = preReqActions;
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer("ports");
        for (int i = 0; i < ports.size(); i++)
        {
            sb.append(' ').append(portNames.get(i)).append('=').append(ports.get(i));
        }
        return sb.append(" after ").append(preReqActions).toString();
    }
}
