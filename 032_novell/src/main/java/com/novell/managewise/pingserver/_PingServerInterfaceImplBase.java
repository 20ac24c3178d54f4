package com.novell.managewise.pingserver;

import com.novell.managewise.pingconsole.PingClientInterface;
import com.novell.managewise.pingconsole.PingClientInterfaceHelper;
import com.novell.managewise.pingconsole.PingTargetEntryImpl;
import com.novell.managewise.pingconsole.PingTargetEntryStructure;
import com.novell.managewise.pingconsole.PingTargetEntryStructureHelper;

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
        return _ids.clone();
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
        if (method.equals("setPingRequest"))
        {
            int clientID = in.read_long();
            PingTargetEntryStructure s = PingTargetEntryStructureHelper.read(in);
            PingTargetEntryImpl target = PingTargetEntryImpl.newPingTargetEntryImpl(s.name, s.address,
                                                                                    s.serviceName);
            target.macAddress(s.macAddress);
            target.port(s.port);
            target.interval(s.interval);
            target.intervalUnit(s.intervalUnit);
            target.timeout(s.timeout);
            target.timeoutUnit(s.timeoutUnit);
            target.retries(s.retries);
            target.enabled(s.enabled);
            target.alarmOnStatusChange(s.alarmOnStatusChange);
            long segmentID = in.read_longlong();
            int result = setPingRequest(clientID, target, segmentID, in.read_longlong());
            OutputStream out = rh.createReply();
            out.write_long(result);
            return out;
        }
        if (method.equals("getAvailableServices"))
        {
            Service[] services = getAvailableServices(in.read_long());
            OutputStream out = rh.createReply();
            out.write_ulong(services.length);
            for (int i = 0; i < services.length; i++)
            {
                out.write_string(services[i].name);
                out.write_long(services[i].port);
            }
            return out;
        }
        if (method.equals("addService"))
        {
            ServiceHolder holder = new ServiceHolder(new Service(in.read_string(), in.read_long()));
            int result = addService(holder, in.read_long());
            OutputStream out = rh.createReply();
            out.write_long(result);
            out.write_string(holder.value.name);
            out.write_long(holder.value.port);
            return out;
        }
        if (method.equals("getAllMonitoredServices"))
        {
            String[] addrs = new String[in.read_ulong()];
            for (int i = 0; i < addrs.length; i++)
                addrs[i] = in.read_string();
            String[] names = new String[in.read_ulong()];
            for (int i = 0; i < names.length; i++)
                names[i] = in.read_string();
            NodeInfoArrayHolder holder = new NodeInfoArrayHolder();
            getAllMonitoredServices(addrs, names, holder);
            OutputStream out = rh.createReply();
            out.write_ulong(holder.value.length);
            for (int i = 0; i < holder.value.length; i++)
            {
                out.write_long(holder.value[i].index);
                out.write_string(holder.value[i].service);
                out.write_long(holder.value[i].timeout);
                out.write_long(holder.value[i].interval);
                out.write_boolean(holder.value[i].alarm);
            }
            return out;
        }
        throw new org.omg.CORBA.BAD_OPERATION(method);
    }
}
