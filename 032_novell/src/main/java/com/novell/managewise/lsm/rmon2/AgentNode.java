package com.novell.managewise.lsm.rmon2;

import java.util.Vector;

/**
 * A protocol as an agent's protocol directory holds it: its tag (the last part of its name), its
 * description, parameters and owner, whether the agent keeps the address map, host and matrix
 * groups for it (groupsSupported: 3 on, 2 off, 1 not supported), its type (features: extensible,
 * address recognition capable), whether protocols may be added
 * below it and whether it may be removed (operations), and the protocols below it.
 */
public class AgentNode extends Node
{
    public String protocolTag;
    public String description;
    public String parameters;
    public String ownerString;
    public int[] groupsSupported = new int[3];
    public boolean[] features = new boolean[2];
    public boolean[] operations = new boolean[2];
    public Vector children = new Vector();
}
