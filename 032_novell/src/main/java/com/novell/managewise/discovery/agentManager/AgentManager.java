package com.novell.managewise.discovery.agentManager;

import java.util.Properties;

/**
 * The SNMP agent manager as its feeders see it: the queue they add nodes to (waking the manager
 * with notify on this object), the manager's properties (NXPINI_FILE_PATH: the nxp.ini whose
 * [IPScopingNets] limits the nodes taken) and the flag that stops them all.
 */
public class AgentManager extends Thread
{
    public static boolean stopFlag = false;
    public ObjectQ m_oq = new ObjectQ();
    public Properties m_property;

    public AgentManager(String name, Properties property)
    {
        super(name);
        m_property = property;
    }
}
