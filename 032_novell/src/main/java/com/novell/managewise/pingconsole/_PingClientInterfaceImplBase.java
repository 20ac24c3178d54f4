package com.novell.managewise.pingconsole;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of PingClientInterface: the ping server's callbacks are read in the order
 * _PingClientInterfaceStub writes them and handed to the client.
 */
public abstract class _PingClientInterfaceImplBase
    extends org.omg.CORBA.portable.ObjectImpl
    implements PingClientInterface, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { PingClientInterfaceHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
    {
        if (method.equals("registerCallback"))
            registerCallback(PingTargetEntryStructureHelper.readSeq(in));
        else if (method.equals("updateCallback"))
            updateCallback(PingTargetEntryStructureHelper.readSeq(in));
        else if (method.equals("entryDeleted")) {
            String address = in.read_string();
            entryDeleted(address, in.read_string());
        }
        else
            throw new org.omg.CORBA.BAD_OPERATION(method);
        return rh.createReply();
    }
}
