package com.novell.managewise.hsn.engine.notify.client;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of HSNStatusClient (a console that the HSN server notifies): each request is read in
 * the order _st_HSNStatusClient writes it and handed to the implementation's statusChanged.
 */
public abstract class _HSNStatusClientImplBase
    extends org.omg.CORBA.portable.ObjectImpl
    implements HSNStatusClient, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { HSNStatusClientHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
    {
        if (method.equals("statusChanged"))
        {
            String uniqueEntryId = in.read_string();
            Object status = in.read_estruct("java.lang.Object");
            statusChanged(uniqueEntryId, status);
            return rh.createReply();
        }
        throw new org.omg.CORBA.BAD_OPERATION(method);
    }
}
