package com.novell.application.servman.services.netware.netwareinterface;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of NetWareInterface: each request is read in the order _NetWareInterfaceStub writes
 * it and handed to the implementation's method; the result, or the service's exception, is written
 * back.
 */
public abstract class _NetWareInterfaceImplBase
    extends org.omg.CORBA.portable.ObjectImpl
    implements NetWareInterface, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { NetWareInterfaceHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
    {
        OutputStream out;
        try
        {
            if (method.equals("GetCategories"))
            {
                String[] list = GetCategories();
                out = rh.createReply();
                out.write_ulong(list.length);
                for (int i = 0; i < list.length; i++)
                    out.write_wstring(list[i]);
            }
            else if (method.equals("GetParams"))
            {
                setParamInfo[] list = GetParams(in.read_wstring());
                out = rh.createReply();
                NetWareInterfaceHelper.writeParams(out, list);
            }
            else if (method.equals("GetParamNum"))
            {
                int num = GetParamNum(in.read_wstring());
                out = rh.createReply();
                out.write_long(num);
            }
            else
                throw new org.omg.CORBA.BAD_OPERATION(method);
        }
        catch (NetwareInterfaceCORBAException e)
        {
            out = rh.createExceptionReply();
            NetwareInterfaceCORBAExceptionHelper.write(out, e);
        }
        return out;
    }
}
