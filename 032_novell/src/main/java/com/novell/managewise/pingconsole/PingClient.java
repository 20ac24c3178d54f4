package com.novell.managewise.pingconsole;

import com.novell.managewise.pingserver.PingServerInterface;
import com.novell.managewise.pingserver.PingServerInterfaceHelper;
import com.novell.managewise.pingserver.Service;
import com.novell.managewise.utility.CORBADomain;

/**
 * The connectivity test results window's client of one ping server: it finds the server
 * ("PingServer" and the server's name, its management domain) through the domain's CORBA naming
 * service on the server's address, registers as the callback for the window's segment, sets and
 * deletes the window's targets there and puts the statistics the server reports into the results
 * table. Failures to reach the server come out as CORBA system exceptions.
 */
public class PingClient extends _PingClientInterfaceImplBase
    implements Runnable, PingClientConstants
{
    private PingResultsWindow window;
    private long segmentID;
    private String address;
    private String name;
    private PingResultsTable table;
    private PingServerInterface server;
    private CORBADomain domain;
    private int clientID;
    private volatile boolean dontUpdate;

    public PingClient(PingResultsWindow window, long segmentID, String address, String name,
                      PingResultsTable table)
    {
        this.window = window;
        this.segmentID = segmentID;
        this.address = address;
        this.name = name;
        this.table = table;
    }

    public String getName()
    {
        return name;
    }

    public String getAddress()
    {
        return address;
    }

    private CORBADomain domain()
    {
        if (domain == null)
            domain = CORBADomain.getInstanceForNamingServiceHost(name, address);
        return domain;
    }

    /** Makes the callback ready to take the server's calls. */
    public void run()
    {
        domain().activateObject(this);
    }

    /** Gets a client id from the server and registers the callback for the table's updates. */
    public void registerToServer()
    {
        if (server == null)
            server = PingServerInterfaceHelper.narrow(
                domain().getServiceReference(PingServerInterfaceHelper.id(), "PingServer" + name));
        domain().activateObject(this);
        clientID = server.generateClientID();
        PingClientUtility.debugOut("PingClient: client id " + clientID + " at " + address);
        server.registerClient(clientID, this, segmentID, true);
    }

    public void unregisterClient()
    {
        if (server != null)
            server.unregisterClient(clientID, segmentID);
    }

    public Service[] getAvailableServices(int id)
    {
        return server.getAvailableServices(id);
    }

    /**
     * Has the server ping the target; 0 when it does, -2 when pinging is stopped there, -3 when
     * it has no driver for the service.
     */
    public int setPingRequest(PingTargetEntryImpl target)
    {
        return server.setPingRequest(clientID, target, segmentID, NO_NODE_ID);
    }

    public void deletePingRequest(PingTargetEntryImpl target)
    {
        server.deletePingRequest(clientID, target.address(), target.serviceName(), segmentID,
                                 NO_NODE_ID, target.port());
    }

    /** While set, the server's reports are not put into the table. */
    public void dontUpdateTable(boolean dontUpdate)
    {
        this.dontUpdate = dontUpdate;
    }

    public void registerCallback(PingTargetEntryStructure[] targets)
    {
        updateCallback(targets);
    }

    public void updateCallback(PingTargetEntryStructure[] targets)
    {
        if (!dontUpdate)
            table.updateEntries(targets, address);
    }

    /** The window deletes its own targets' rows; the server reports no others to it. */
    public void entryDeleted(String address, String serviceName)
    {
    }
}
