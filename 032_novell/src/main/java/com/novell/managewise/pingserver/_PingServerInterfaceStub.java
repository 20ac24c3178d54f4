package com.novell.managewise.pingserver;

import com.novell.managewise.pingconsole.PingClientInterface;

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
        return (String[]) _ids.clone();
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
}
