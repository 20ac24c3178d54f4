package com.novell.managewise.unifiedview;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side of QSInterface: getExecObject is sent to the Unified View server the delegate
 * reaches and the ExecObject reference it answers is read back.
 */
public class _st_QSInterface
    extends org.omg.CORBA.portable.ObjectImpl
    implements QSInterface
{
    private static final String[] _ids = { QSInterfaceHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    /** This stub as the interface. */
    public QSInterface _this()
    {
        return this;
    }

    public ExecObject getExecObject()
    {
        while (true)
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request("getExecObject", true);
                in = _invoke(out);
                return ExecObjectHelper.read(in);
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
