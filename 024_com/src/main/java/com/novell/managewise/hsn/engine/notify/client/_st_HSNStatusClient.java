package com.novell.managewise.hsn.engine.notify.client;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side of HSNStatusClient, as the HSN server calls a console: the status goes as the
 * ORB's extensible struct (its Java serialization), as _HSNStatusClientImplBase reads it.
 */
public class _st_HSNStatusClient
    extends org.omg.CORBA.portable.ObjectImpl
    implements HSNStatusClient
{
    private static final String[] _ids = { HSNStatusClientHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    /** This stub as the interface. */
    public HSNStatusClient _this()
    {
        return this;
    }

    public void statusChanged(String uniqueEntryId, Object status)
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("statusChanged", true);
                out.write_string(uniqueEntryId);
                out.write_estruct(status, "java.lang.Object");
                in = _invoke(out);
                return;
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
