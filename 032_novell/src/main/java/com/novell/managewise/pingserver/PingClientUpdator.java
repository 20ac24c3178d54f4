package com.novell.managewise.pingserver;

import com.novell.managewise.pingconsole.PingTargetEntryImpl;
import com.novell.managewise.pingconsole.PingTargetEntryStructure;

import java.util.Enumeration;
import java.util.Vector;

import org.omg.CORBA.SystemException;

/**
 * Sends the ping server's clients the targets whose statistics changed. Every UPDATE_INTERVAL
 * milliseconds each updated target is queued for the clients that want updates of its segment (a
 * valid polling target also for the clients viewing all polling targets) and its updated flag is
 * cleared; then each client with queued targets gets them in one updateCallback. A client whose
 * callback fails is removed from the server. The server takes this object's monitor while it
 * removes targets.
 */
public class PingClientUpdator implements Runnable, PingTargetTableConstants
{
    static final int UPDATE_INTERVAL = 2000;

    private PingServer server;
    private volatile boolean stopped = false;

    public PingClientUpdator(PingServer server)
    {
        this.server = server;
    }

    public void stopThread()
    {
        stopped = true;
        synchronized (this) {
            notifyAll();
        }
    }

    public void run()
    {
        while (!stopped) {
            synchronized (this) {
                try {
                    wait(UPDATE_INTERVAL);
                }
                catch (InterruptedException e) {
                    return;
                }
            }
            if (!stopped)
                sendUpdates();
        }
    }

    /**
     * One round: queues the updated targets and calls back the clients.
     */
    void sendUpdates()
    {
        Vector failed = new Vector();
        synchronized (this) {
            for (Enumeration keys = server.getTargetKeys(); keys.hasMoreElements(); ) {
                PingTableKey key = (PingTableKey)keys.nextElement();
                PingTargetEntryImpl target = server.getTargetEntry(key);
                if (target == null || !target.updated())
                    continue;
                target.updated(false);
                for (Enumeration ids = server.getClientKeys(); ids.hasMoreElements(); ) {
                    PingClient client = server.getClient(((Integer)ids.nextElement()).intValue());
                    if (client == null || !client.needUpdates())
                        continue;
                    if (client.getSegmentID() == key.getSegmentID()
                        || (client.getSegmentID() == ALL_POLLING_TARGETS
                            && PingServerUtility.isValidPollingTarget(key)))
                        client.addToUpdateList(target);
                }
            }
            for (Enumeration ids = server.getClientKeys(); ids.hasMoreElements(); ) {
                Integer id = (Integer)ids.nextElement();
                PingClient client = server.getClient(id.intValue());
                if (client == null)
                    continue;
                PingTargetEntryImpl[] targets = client.takeUpdateList();
                if (targets.length == 0)
                    continue;
                try {
                    client.getClientRef().updateCallback(toStructures(targets));
                }
                catch (SystemException e) {
                    PingServerUtility.debugOut("PingClientUpdator: client " + id +
                                               " not reachable, removing it");
                    failed.addElement(id);
                }
            }
        }
        // Removal takes the server's monitor, which the server holds while it waits for this one.
        for (int i = 0; i < failed.size(); i++)
            server.removeClient(((Integer)failed.elementAt(i)).intValue());
    }

    static PingTargetEntryStructure[] toStructures(PingTargetEntryImpl[] targets)
    {
        PingTargetEntryStructure[] s = new PingTargetEntryStructure[targets.length];
        for (int i = 0; i < targets.length; i++) {
            PingTargetEntryImpl t = targets[i];
            s[i] = new PingTargetEntryStructure();
            s[i].name = t.name();
            s[i].address = t.address();
            s[i].macAddress = t.macAddress();
            s[i].serviceName = t.serviceName();
            s[i].port = t.port();
            s[i].sentPackets = t.sentPackets();
            s[i].recvPackets = t.recvPackets();
            s[i].interval = t.interval();
            s[i].intervalUnit = t.intervalUnit();
            s[i].timeout = t.timeout();
            s[i].timeoutUnit = t.timeoutUnit();
            s[i].retries = t.retries();
            s[i].enabled = t.enabled();
            s[i].rtd = t.rtd();
            s[i].minRTD = t.minRTD();
            s[i].maxRTD = t.maxRTD();
            s[i].status = t.status();
            s[i].alarmOnStatusChange = t.alarmOnStatusChange();
            s[i].downTime = t.downTime();
            s[i].upTime = t.upTime();
        }
        return s;
    }
}
