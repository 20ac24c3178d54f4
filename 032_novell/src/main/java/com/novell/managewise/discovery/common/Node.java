package com.novell.managewise.discovery.common;

/**
 * A discovered node as the discovery clients send it: the consolidator's node.
 */
public class Node extends com.novell.managewise.discovery.consolidator.Node
{
    public Node(String networkType, String networkAddress, String macAddress)
    {
        super(networkType, networkAddress, macAddress);
    }
}
