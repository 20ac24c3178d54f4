package com.novell.managewise.mib.mibcserver;

import java.util.Hashtable;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * The registration service beside MibcServer: a MIB browser registers to be told when a
 * compilation starts (MibcServer.notifyClientsForCompilerStart) and gets a key under which it
 * unregisters. The clients are kept in the server's browserClients table. Requests come as
 * "registerClient" (the browser's reference; the key back as a long long) and "unregisterClient".
 */
public class ClientRegistrationServer extends ObjectImpl
                                      implements org.omg.CORBA.portable.InvokeHandler {

    private static final String[] _ids = { ClientRegistrationInterfaceHelper.id() };

    private String name;
    private MibcServer server;
    private long nextKey = 1;

    public ClientRegistrationServer(String name, MibcServer server) {
        this.name = name;
        this.server = server;
    }

    public String[] _ids() {
        return _ids.clone();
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

    public OutputStream _invoke(String method, InputStream in, ResponseHandler rh) {
        OutputStream out;
        if (method.equals("registerClient")) {
            org.omg.CORBA.Object ref = in.read_Object();
            BrowserClientInterface client;
            if (ref == null || ref instanceof BrowserClientInterface) {
                client = (BrowserClientInterface) ref;
            } else {
                _BrowserClientInterfaceStub stub = new _BrowserClientInterfaceStub();
                stub._set_delegate(((ObjectImpl) ref)._get_delegate());
                client = stub;
            }
            long key = registerClient(client);
            out = rh.createReply();
            out.write_longlong(key);
        } else if (method.equals("unregisterClient")) {
            unregisterClient(in.read_longlong());
            out = rh.createReply();
        } else {
            throw new org.omg.CORBA.BAD_OPERATION(method);
        }
        return out;
    }
}
