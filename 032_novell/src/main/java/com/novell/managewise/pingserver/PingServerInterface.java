package com.novell.managewise.pingserver;

import com.novell.managewise.pingconsole.PingClientInterface;
import com.novell.managewise.pingconsole.PingTargetEntry;

/**
 * The ping server as its drivers and clients reach it: a driver reports a target's change of
 * status (up or down) through it, and the server passes the alarm on to the management servers;
 * a client gets an id, registers its callback for a segment's targets, sets and deletes targets,
 * reads and adds the services it pings and reads the services monitored on a node's addresses.
 */
public interface PingServerInterface extends org.omg.CORBA.Object
{
    /**
     * @param preferredServer the address type of the target (1 IP, 2 IPX)
     * @param message "Up" or "Down"
     * @param url the node the target belongs to
     */
    public void injectStatusChangeAlarm(short preferredServer, String name,
                                        String address, String service,
                                        String message, String url);

    public int generateClientID();

    public boolean registerClient(int clientID, PingClientInterface clientRef, long segmentID,
                                  boolean needUpdates);

    public boolean unregisterClient(int clientID, long segmentID);

    public void deletePingRequest(int clientID, String address, String serviceName,
                                  long segmentID, long nodeID, int port);

    public int setPingRequest(int clientID, PingTargetEntry target, long segmentID, long nodeID);

    public Service[] getAvailableServices(int clientID);

    public int addService(ServiceHolder serviceHolder, int clientID);

    public void getAllMonitoredServices(String[] addrs, String[] names,
                                        NodeInfoArrayHolder nodeInfo);
}
