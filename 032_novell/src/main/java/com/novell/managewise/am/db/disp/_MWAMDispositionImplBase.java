package com.novell.managewise.am.db.disp;

import com.novell.managewise.am.base.mwAlarmDispStruct;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of MWAMDisposition: the disposition server extends this class and is made ready on
 * the ORB under its name; each request is read here and handed to the server's method, the result
 * written back (the encoding _st_MWAMDisposition uses).
 */
public abstract class _MWAMDispositionImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements MWAMDisposition, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { MWAMDispositionHelper.id() };

    private String _objectName;

    protected _MWAMDispositionImplBase()
    {
    }

    /** A server known under the given object name. */
    protected _MWAMDispositionImplBase(String name)
    {
        _objectName = name;
    }

    public String[] _ids()
    {
        return _ids.clone();
    }

    public String toString()
    {
        return _objectName == null ? super.toString() : _objectName;
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
    {
        OutputStream out;
        if (method.equals("AddDisposition"))
        {
            int result = AddDisposition(_st_MWAMDisposition.readDisposition(in));
            out = rh.createReply();
            out.write_long(result);
        }
        else if (method.equals("ModifyDisposition"))
        {
            int result = ModifyDisposition(_st_MWAMDisposition.readDisposition(in));
            out = rh.createReply();
            out.write_long(result);
        }
        else if (method.equals("GetDisposition"))
        {
            String procname = in.read_string();
            String hostName = in.read_string();
            String aName = in.read_string();
            mwAlarmDispStruct result = GetDisposition(procname, hostName, aName);
            out = rh.createReply();
            _st_MWAMDisposition.writeDisposition(out, result);
        }
        else if (method.equals("DeleteDisposition"))
        {
            String procname = in.read_string();
            String hostName = in.read_string();
            String aName = in.read_string();
            int result = DeleteDisposition(procname, hostName, aName);
            out = rh.createReply();
            out.write_long(result);
        }
        else
        {
            throw new org.omg.CORBA.BAD_OPERATION(method);
        }
        return out;
    }
}
