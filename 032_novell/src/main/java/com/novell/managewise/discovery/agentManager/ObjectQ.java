package com.novell.managewise.discovery.agentManager;

import java.util.Vector;

/**
 * The agent manager's queue of nodes to query (NodeDiscoveryRec, NdsNameObject). objectAddedToQ
 * is the index of the last node added that the manager has not yet taken up (-1: none).
 */
public class ObjectQ extends Vector
{
    public int objectAddedToQ = -1;
}
