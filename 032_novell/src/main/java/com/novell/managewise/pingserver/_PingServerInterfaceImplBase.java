package com.novell.managewise.pingserver;

import com.novell.managewise.pingconsole.PingClientInterface;
import com.novell.managewise.pingconsole.PingClientInterfaceHelper;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of PingServerInterface: a request is read in the order _PingServerInterfaceStub
 * writes it (the operation's parameters) and handed to the implementation. The name is the one the server registers under.
 */
public abstract class _PingServerInterfaceImplBase
    extends org.omg.CORBA.portable.ObjectImpl
    implements PingServerInterface, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { PingServerInterfaceHelper.id() };

    private String _name;

    public _PingServerInterfaceImplBase()
    {
    }

    public _PingServerInterfaceImplBase(String name)
    {
        _name = name;
    }

    public String _name()
    {
        return _name;
    }

    public String[] _ids()
    {
        return (String[]) _ids.clone();
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
    {
        if (method.equals("injectStatusChangeAlarm"))
        {
            short preferredServer = in.read_short();
            String name = in.read_string();
            String address = in.read_string();
            String service = in.read_string();
            String message = in.read_string();
            String url = in.read_string();
            injectStatusChangeAlarm(preferredServer, name, address, service, message, url);
            return rh.createReply();
        }
        if (method.equals("generateClientID"))
        {
            int id = generateClientID();
            OutputStream out = rh.createReply();
            out.write_long(id);
            return out;
        }
        if (method.equals("registerClient"))
        {
            int clientID = in.read_long();
            PingClientInterface clientRef = PingClientInterfaceHelper.narrow(in.read_Object());
            long segmentID = in.read_longlong();
            boolean result = registerClient(clientID, clientRef, segmentID, in.read_boolean());
            OutputStream out = rh.createReply();
            out.write_boolean(result);
            return out;
        }
        if (method.equals("unregisterClient"))
        {
            int clientID = in.read_long();
            boolean result = unregisterClient(clientID, in.read_longlong());
            OutputStream out = rh.createReply();
            out.write_boolean(result);
            return out;
        }
        if (method.equals("deletePingRequest"))
        {
            int clientID = in.read_long();
            String address = in.read_string();
            String serviceName = in.read_string();
            long segmentID = in.read_longlong();
            long nodeID = in.read_longlong();
            deletePingRequest(clientID, address, serviceName, segmentID, nodeID, in.read_long());
            return rh.createReply();
        }
        throw new org.omg.CORBA.BAD_OPERATION(method);
    }
}
