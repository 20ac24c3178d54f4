package com.novell.managewise.pingserver;

import com.novell.managewise.pingconsole.PingClientInterface;
import com.novell.managewise.pingconsole.PingTargetEntry;
import com.novell.managewise.pingconsole.PingTargetEntryStructure;
import com.novell.managewise.pingconsole.PingTargetEntryStructureHelper;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side of PingServerInterface: each request writes its arguments in the order
 * _PingServerInterfaceImplBase reads them (ids as long, segment and node ids as long long).
 */
public class _PingServerInterfaceStub extends org.omg.CORBA.portable.ObjectImpl
    implements PingServerInterface
{
    private static final String[] _ids = { PingServerInterfaceHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    private InputStream invoke(OutputStream out) throws RemarshalException
    {
        try {
            return _invoke(out);
        }
        catch (ApplicationException e) {
            throw new org.omg.CORBA.UNKNOWN(e.getId());
        }
    }

    public void injectStatusChangeAlarm(short preferredServer, String name, String address,
                                        String service, String message, String url)
    {
        while (true) {
            InputStream in = null;
            try {
                OutputStream out = _request("injectStatusChangeAlarm", true);
                out.write_short(preferredServer);
                out.write_string(name);
                out.write_string(address);
                out.write_string(service);
                out.write_string(message);
                out.write_string(url);
                in = invoke(out);
                return;
            }
            catch (RemarshalException e) {
            }
            finally {
                _releaseReply(in);
            }
        }
    }

    public int generateClientID()
    {
        while (true) {
            InputStream in = null;
            try {
                in = invoke(_request("generateClientID", true));
                return in.read_long();
            }
            catch (RemarshalException e) {
            }
            finally {
                _releaseReply(in);
            }
        }
    }

    public boolean registerClient(int clientID, PingClientInterface clientRef, long segmentID,
                                  boolean needUpdates)
    {
        while (true) {
            InputStream in = null;
            try {
                OutputStream out = _request("registerClient", true);
                out.write_long(clientID);
                out.write_Object(clientRef);
                out.write_longlong(segmentID);
                out.write_boolean(needUpdates);
                in = invoke(out);
                return in.read_boolean();
            }
            catch (RemarshalException e) {
            }
            finally {
                _releaseReply(in);
            }
        }
    }

    public boolean unregisterClient(int clientID, long segmentID)
    {
        while (true) {
            InputStream in = null;
            try {
                OutputStream out = _request("unregisterClient", true);
                out.write_long(clientID);
                out.write_longlong(segmentID);
                in = invoke(out);
                return in.read_boolean();
            }
            catch (RemarshalException e) {
            }
            finally {
                _releaseReply(in);
            }
        }
    }

    public void deletePingRequest(int clientID, String address, String serviceName,
                                  long segmentID, long nodeID, int port)
    {
        while (true) {
            InputStream in = null;
            try {
                OutputStream out = _request("deletePingRequest", true);
                out.write_long(clientID);
                out.write_string(address);
                out.write_string(serviceName);
                out.write_longlong(segmentID);
                out.write_longlong(nodeID);
                out.write_long(port);
                in = invoke(out);
                return;
            }
            catch (RemarshalException e) {
            }
            finally {
                _releaseReply(in);
            }
        }
    }

    /** The target goes as a target entry structure (its settings; statistics as zero). */
    public int setPingRequest(int clientID, PingTargetEntry target, long segmentID, long nodeID)
    {
        PingTargetEntryStructure s = new PingTargetEntryStructure();
        s.name = target.name();
        s.address = target.address();
        s.macAddress = target.macAddress();
        s.serviceName = target.serviceName();
        s.port = target.port();
        s.interval = target.interval();
        s.intervalUnit = target.intervalUnit();
        s.timeout = target.timeout();
        s.timeoutUnit = target.timeoutUnit();
        s.retries = target.retries();
        s.enabled = target.enabled();
        s.alarmOnStatusChange = target.alarmOnStatusChange();
        while (true) {
            InputStream in = null;
            try {
                OutputStream out = _request("setPingRequest", true);
                out.write_long(clientID);
                PingTargetEntryStructureHelper.write(out, s);
                out.write_longlong(segmentID);
                out.write_longlong(nodeID);
                in = invoke(out);
                return in.read_long();
            }
            catch (RemarshalException e) {
            }
            finally {
                _releaseReply(in);
            }
        }
    }

    public Service[] getAvailableServices(int clientID)
    {
        while (true) {
            InputStream in = null;
            try {
                OutputStream out = _request("getAvailableServices", true);
                out.write_long(clientID);
                in = invoke(out);
                Service[] services = new Service[in.read_ulong()];
                for (int i = 0; i < services.length; i++)
                    services[i] = new Service(in.read_string(), in.read_long());
                return services;
            }
            catch (RemarshalException e) {
            }
            finally {
                _releaseReply(in);
            }
        }
    }

    /** The holder comes back with the service as the server holds it. */
    public int addService(ServiceHolder serviceHolder, int clientID)
    {
        while (true) {
            InputStream in = null;
            try {
                OutputStream out = _request("addService", true);
                out.write_string(serviceHolder.value.name);
                out.write_long(serviceHolder.value.port);
                out.write_long(clientID);
                in = invoke(out);
                int result = in.read_long();
                serviceHolder.value = new Service(in.read_string(), in.read_long());
                return result;
            }
            catch (RemarshalException e) {
            }
            finally {
                _releaseReply(in);
            }
        }
    }

    public void getAllMonitoredServices(String[] addrs, String[] names,
                                        NodeInfoArrayHolder nodeInfo)
    {
        while (true) {
            InputStream in = null;
            try {
                OutputStream out = _request("getAllMonitoredServices", true);
                out.write_ulong(addrs.length);
                for (int i = 0; i < addrs.length; i++)
                    out.write_string(addrs[i]);
                out.write_ulong(names.length);
                for (int i = 0; i < names.length; i++)
                    out.write_string(names[i]);
                in = invoke(out);
                nodeInfo.value = new NodeInfo[in.read_ulong()];
                for (int i = 0; i < nodeInfo.value.length; i++)
                    nodeInfo.value[i] = new NodeInfo(in.read_long(), in.read_string(), in.read_long(),
                                                     in.read_long(), in.read_boolean());
                return;
            }
            catch (RemarshalException e) {
            }
            finally {
                _releaseReply(in);
            }
        }
    }
}
