package com.novell.managewise.discovery.agentManager;

import com.novell.managewise.discovery.consolidator.DiscoveryRecord;
import com.novell.managewise.discovery.consolidator.Node;

/**
 * A node the discovery data file reader hands to the agent manager, with the discovery record it
 * was found in.
 */
public class NodeDiscoveryRec
{
    public Node m_node;
    public DiscoveryRecord m_discoveryRec;
}
