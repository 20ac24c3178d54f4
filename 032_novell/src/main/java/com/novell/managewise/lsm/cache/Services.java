package com.novell.managewise.lsm.cache;

/**
 * The network elements of a segment counted by kind: all nodes, those with an IP and those with
 * an IPX address, and the servers, workstations and others, network probes, switches, routers
 * and hubs among them.
 */
public class Services
{
    public int noOfNodes;
    public int noOfIPNodes;
    public int noOfIPXNodes;
    public int noOfServers;
    public int noOfWorkStations;
    public int noOfNetworkProbes;
    public int noOfSwitches;
    public int noOfRouters;
    public int noOfHubs;
}
