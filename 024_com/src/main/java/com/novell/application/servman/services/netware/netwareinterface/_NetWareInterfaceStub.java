package com.novell.application.servman.services.netware.netwareinterface;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub of NetWareInterface: each operation is one request on the server's reference; the
 * service's NetwareInterfaceCORBAException comes back as itself.
 */
class _NetWareInterfaceStub extends ObjectImpl implements NetWareInterface
{
    private static final String[] _ids = { NetWareInterfaceHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    private InputStream call(OutputStream out) throws NetwareInterfaceCORBAException
    {
        while (true)
        {
            try
            {
                return _invoke(out);
            }
            catch (ApplicationException e)
            {
                if (e.getId().equals(NetwareInterfaceCORBAExceptionHelper.id()))
                    throw NetwareInterfaceCORBAExceptionHelper.read(e.getInputStream());
                throw new org.omg.CORBA.UNKNOWN(e.getId());
            }
            catch (RemarshalException e)
            {
                throw new org.omg.CORBA.TRANSIENT("remarshal");
            }
        }
    }

    public String[] GetCategories() throws NetwareInterfaceCORBAException
    {
        InputStream in = call(_request("GetCategories", true));
        String[] list = new String[in.read_ulong()];
        for (int i = 0; i < list.length; i++)
            list[i] = in.read_wstring();
        return list;
    }

    public setParamInfo[] GetParams(String name) throws NetwareInterfaceCORBAException
    {
        OutputStream out = _request("GetParams", true);
        out.write_wstring(name);
        return NetWareInterfaceHelper.readParams(call(out));
    }

    public int GetParamNum(String name) throws NetwareInterfaceCORBAException
    {
        OutputStream out = _request("GetParamNum", true);
        out.write_wstring(name);
        return call(out).read_long();
    }
}
