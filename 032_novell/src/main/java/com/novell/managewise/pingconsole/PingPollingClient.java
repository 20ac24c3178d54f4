package com.novell.managewise.pingconsole;

import com.novell.managewise.pingserver.NodeInfoArrayHolder;
import com.novell.managewise.pingserver.PingServerInterface;
import com.novell.managewise.pingserver.PingServerInterfaceHelper;
import com.novell.managewise.pingserver.Service;
import com.novell.managewise.pingserver.ServiceHolder;
import com.novell.managewise.utility.CORBADomain;

/**
 * The polling view's client of the ping server of a management domain: it finds the server
 * ("PingServer" and the domain's name) through the domain's CORBA naming service on the
 * management server's address, registers itself as the callback for a segment's targets (or all
 * polling targets) and puts what the server reports into the view's data model. Failures to
 * reach the server come out as CORBA system exceptions.
 */
public class PingPollingClient extends _PingClientInterfaceImplBase
    implements Runnable, PingClientConstants
{
    private long segmentID;
    private String mwServerAddress;
    private String domainName;
    private PingPollingDataModel dataModel;
    private PingServerInterface server;
    private CORBADomain domain;
    private int clientID;

    public PingPollingClient(long segmentID, String mwServerAddress, String domainName,
                             PingPollingDataModel dataModel)
    {
        this.segmentID = segmentID;
        this.mwServerAddress = mwServerAddress;
        this.domainName = domainName;
        this.dataModel = dataModel;
    }

    private CORBADomain domain()
    {
        if (domain == null)
            domain = CORBADomain.getInstanceForNamingServiceHost(domainName, mwServerAddress);
        return domain;
    }

    /** Makes the callback ready to take the server's calls. */
    public void run()
    {
        domain().activateObject(this);
    }

    /**
     * Gets a client id from the server and registers the callback; the server then sends the
     * segment's targets.
     */
    public void registerToServer(boolean needUpdates)
    {
        if (server == null)
            server = PingServerInterfaceHelper.narrow(
                domain().getServiceReference(PingServerInterfaceHelper.id(), "PingServer" + domainName));
        domain().activateObject(this);
        clientID = server.generateClientID();
        PingClientUtility.debugOut("PingPollingClient: client id " + clientID);
        server.registerClient(clientID, this, segmentID, needUpdates);
    }

    public void unregisterClient()
    {
        if (server != null)
            server.unregisterClient(clientID, segmentID);
    }

    /** Asks the server to stop polling the targets. */
    void deleteTargets(PingTargetEntryImpl[] targets)
    {
        if (server == null)
            return;
        for (int i = 0; i < targets.length; i++)
            server.deletePingRequest(clientID, targets[i].address(), targets[i].serviceName(),
                                     segmentID, NO_NODE_ID, targets[i].port());
    }

    /** The services the server pings. */
    public Service[] getAvailableServices(int id)
    {
        return server.getAvailableServices(id);
    }

    /** Adds a custom service to the server: 0 added, -2 the server has it already. */
    public int addService(Service service, int id)
    {
        return server.addService(new ServiceHolder(service), id);
    }

    /** The services monitored on the IP addresses and then the IPX addresses ("NONE": none). */
    public void getAllMonitoredServices(String[] ipAddresses, String[] ipxAddresses,
                                        NodeInfoArrayHolder nodeInfo)
    {
        server.getAllMonitoredServices(ipAddresses, ipxAddresses, nodeInfo);
    }

    /** Has the server poll the node's target on this client's segment: 0 done, -2, -3 refused. */
    public int setPingRequest(PingTargetEntryImpl target, long nodeID)
    {
        return server.setPingRequest(clientID, target, segmentID, nodeID);
    }

    /** Has the server stop polling the target's service on its address, whoever set it. */
    public void deletePollingTarget(PingTargetEntryImpl target)
    {
        server.deletePingRequest(clientID, target.address(), target.serviceName(),
                                 ALL_POLLING_TARGETS_ID, NO_NODE_ID, target.port());
    }

    public void registerCallback(PingTargetEntryStructure[] targets)
    {
        dataModel.setTargets(targets);
    }

    public void updateCallback(PingTargetEntryStructure[] targets)
    {
        dataModel.setTargets(targets);
    }

    public void entryDeleted(String address, String serviceName)
    {
        dataModel.removeTarget(address, serviceName);
    }
}
