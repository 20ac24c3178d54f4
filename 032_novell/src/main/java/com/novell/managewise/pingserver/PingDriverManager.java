package com.novell.managewise.pingserver;

import com.novell.managewise.pingconsole.PingOnceClientInterface;
import com.novell.managewise.pingconsole.PingTargetEntryImpl;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Starts and stops the ping drivers of the server's targets. The service picks the driver: "IP"
 * the IP echo driver, "IPX" the IPX driver, any other service the TCP connect driver when a port
 * is known for it (its own table, else the target's port). A polled target gets a thread that
 * runs its driver, then sleeps the target's interval (interval times interval unit, in
 * milliseconds) and runs it again until the target's thread is killed.
 */
public class PingDriverManager
{
    private Hashtable pollers = new Hashtable(50, 0.75f);

    /** A polled target's thread and its driver. */
    class Poller extends Thread
    {
        final PingDriver driver;

        Poller(PingDriver driver, PingTableKey key)
        {
            super("Ping " + key);
            this.driver = driver;
            setDaemon(true);
        }

        public void run()
        {
            while (!driver.threadKilled) {
                driver.run();
                if (driver.threadKilled)
                    break;
                long pause = (long)driver.targetEntry.interval() * driver.targetEntry.intervalUnit();
                try {
                    Thread.sleep(pause > 0 ? pause : 1000);
                }
                catch (InterruptedException e) {
                    // woken by a change of the target's settings or by kill
                }
            }
        }
    }

    /** Readies the manager for a new run of the server. */
    public synchronized void initThreadPoolResources()
    {
        pollers.clear();
    }

    /**
     * @exception PingDriverNotAvailableException no driver pings the target's service
     */
    PingDriver newDriver(PingTargetEntryImpl target) throws PingDriverNotAvailableException
    {
        String service = target.serviceName();
        if (service == null)
            throw new PingDriverNotAvailableException(service);
        if (service.equals("IP"))
            return new PingIPDriver(target, service);
        if (service.equals("IPX"))
            return new PingIPXDriver(target, service);
        PingTCPDriver driver = new PingTCPDriver(target, service);
        if (driver.servicePort <= 0 || driver.servicePort > 65535)
            throw new PingDriverNotAvailableException(service);
        return driver;
    }

    /**
     * Starts polling the target; a target already polled under the key is stopped first.
     */
    public synchronized void pingTheTarget(PingServer server, PingTargetEntryImpl target,
                                           PingTableKey key)
        throws PingDriverNotAvailableException
    {
        PingDriver driver = newDriver(target);
        driver.pingServer = server;
        driver.nodeId = String.valueOf(key.getNodeID());
        killPingThread(key);
        Poller poller = new Poller(driver, key);
        pollers.put(key, poller);
        poller.start();
    }

    /** The driver polling the target of the key, null when none. */
    public synchronized PingDriver getPingThread(PingTableKey key)
    {
        Poller poller = (Poller)pollers.get(key);
        return poller == null ? null : poller.driver;
    }

    /** The target's settings changed: its thread pings again at once with them. */
    public synchronized void updatePingThread(PingTableKey key)
    {
        Poller poller = (Poller)pollers.get(key);
        if (poller != null)
            poller.interrupt();
    }

    public synchronized void killPingThread(PingTableKey key)
    {
        Poller poller = (Poller)pollers.remove(key);
        if (poller != null) {
            poller.driver.threadKilled = true;
            poller.interrupt();
        }
    }

    /**
     * Pings the target once on its own thread; the driver reports to the client.
     */
    public void pingOnceTheTarget(PingTargetEntryImpl target, PingOnceClientInterface client)
        throws PingDriverNotAvailableException
    {
        PingDriver driver = newDriver(target);
        driver.pingOnceClientInterface = client;
        Thread thread = new Thread(driver, "PingOnce " + target.address());
        thread.setDaemon(true);
        thread.start();
    }

    /** Stops every polling thread. */
    public synchronized void cleanup()
    {
        for (Enumeration e = pollers.keys(); e.hasMoreElements(); )
            killPingThread((PingTableKey)e.nextElement());
    }
}
