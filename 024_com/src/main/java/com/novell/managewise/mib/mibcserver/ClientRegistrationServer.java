package com.novell.managewise.mib.mibcserver;

import java.util.Hashtable;

/**
 * The registration service beside MibcServer: a MIB browser registers to be told when a
 * compilation starts (MibcServer.notifyClientsForCompilerStart) and gets a key under which it
 * unregisters. The clients are kept in the server's browserClients table.
 */
public class ClientRegistrationServer extends org.omg.CORBA.portable.ObjectImpl {

    private static final String[] _ids = { ClientRegistrationInterfaceHelper.id() };

    private String name;
    private MibcServer server;
    private long nextKey = 1;

    public ClientRegistrationServer(String name, MibcServer server) {
        this.name = name;
        this.server = server;
    }

    public String[] _ids() {
        return (String[]) _ids.clone();
    }

    public synchronized long registerClient(BrowserClientInterface client) {
        if (server.browserClients == null)
            server.browserClients = new Hashtable();
        Long key = new Long(nextKey++);
        server.browserClients.put(key, client);
        return key.longValue();
    }

    public synchronized void unregisterClient(long key) {
        if (server.browserClients != null)
            server.browserClients.remove(new Long(key));
    }
}
