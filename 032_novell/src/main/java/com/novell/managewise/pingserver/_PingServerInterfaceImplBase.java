package com.novell.managewise.pingserver;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of PingServerInterface: a request is read in the order of the operation's
 * parameters and handed to the implementation. The name is the one the server registers under.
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
        throw new org.omg.CORBA.BAD_OPERATION(method);
    }
}
