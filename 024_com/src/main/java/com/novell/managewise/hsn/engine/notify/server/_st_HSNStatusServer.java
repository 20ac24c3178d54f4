package com.novell.managewise.hsn.engine.notify.server;

import com.novell.managewise.hsn.engine.notify.client.HSNStatusClient;
import com.novell.managewise.hsn.engine.notify.client.HSNStatusClientHelper;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side of HSNStatusServer: each call is sent to the HSN server the delegate reaches and its
 * result or HSNRemoteException read back. Object ids are strings, lists of them a length and the
 * elements; a status travels as the ORB's extensible struct (its Java serialization).
 */
public class _st_HSNStatusServer
    extends org.omg.CORBA.portable.ObjectImpl
    implements HSNStatusServer
{
    private static final String[] _ids = { HSNStatusServerHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    /** This stub as the interface. */
    public HSNStatusServer _this()
    {
        return this;
    }

    private static void writeStrings(OutputStream out, String[] list)
    {
        out.write_ulong(list.length);
        for (int i = 0; i < list.length; i++)
            out.write_string(list[i]);
    }

    private static HSNRemoteException remote(ApplicationException e)
    {
        if (e.getId().equals(HSNRemoteExceptionHelper.id()))
            return HSNRemoteExceptionHelper.read(e.getInputStream());
        throw new org.omg.CORBA.UNKNOWN(e.getId());
    }

    public int registerClient(HSNStatusClient client) throws HSNRemoteException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("registerClient", true);
                HSNStatusClientHelper.write(out, client);
                in = _invoke(out);
                return in.read_long();
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw remote(e);
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public Object registerForStatus(String objectId, String StatusType, int cookie, int snapinId)
        throws HSNRemoteException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("registerForStatus", true);
                out.write_string(objectId);
                out.write_string(StatusType);
                out.write_long(cookie);
                out.write_long(snapinId);
                in = _invoke(out);
                return in.read_estruct("java.lang.Object");
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw remote(e);
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public Object[] registerListForStatus(String objectId[], String StatusType, int cookie, int snapinId)
        throws HSNRemoteException
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("registerListForStatus", true);
                writeStrings(out, objectId);
                out.write_string(StatusType);
                out.write_long(cookie);
                out.write_long(snapinId);
                in = _invoke(out);
                Object[] states = new Object[in.read_ulong()];
                for (int i = 0; i < states.length; i++)
                    states[i] = in.read_estruct("java.lang.Object");
                return states;
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw remote(e);
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public boolean deRegisterForStatus(String objectId, String StatusType, int cookie, int snapinId)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("deRegisterForStatus", true);
                out.write_string(objectId);
                out.write_string(StatusType);
                out.write_long(cookie);
                out.write_long(snapinId);
                in = _invoke(out);
                return in.read_boolean();
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }

    public boolean deRegisterListForStatus(String objectId[], String StatusType, int cookie, int snapinId)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("deRegisterListForStatus", true);
                writeStrings(out, objectId);
                out.write_string(StatusType);
                out.write_long(cookie);
                out.write_long(snapinId);
                in = _invoke(out);
                return in.read_boolean();
            }
            catch (RemarshalException e)
            {
                continue;
            }
            catch (ApplicationException e)
            {
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            finally
            {
                _releaseReply(in);
            }
        }
    }
}
