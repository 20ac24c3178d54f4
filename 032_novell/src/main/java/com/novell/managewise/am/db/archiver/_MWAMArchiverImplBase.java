package com.novell.managewise.am.db.archiver;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AMExceptionHelper;
import com.novell.managewise.am.base.mwAlarmModificationStructHelper;
import com.novell.managewise.am.base.mwAlarmStruct;
import com.novell.managewise.am.base.mwAlarmStructHelper;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of MWAMArchiver: the archiver server extends this class and is made ready on the ORB
 * under its name; each request is read here and handed to the server's method, the result or the
 * AMException written back (the encoding _st_MWAMArchiver uses).
 */
public abstract class _MWAMArchiverImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements MWAMArchiver, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { MWAMArchiverHelper.id() };

    private String _objectName;

    protected _MWAMArchiverImplBase()
    {
    }

    /** A server known under the given object name. */
    protected _MWAMArchiverImplBase(String name)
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

    private static long[] readLongs(InputStream in)
    {
        long[] r = new long[in.read_ulong()];
        in.read_longlong_array(r, 0, r.length);
        return r;
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
    {
        OutputStream out;
        try
        {
            if (method.equals("AddAlarm"))
            {
                long result = AddAlarm(mwAlarmStructHelper.read(in));
                out = rh.createReply();
                out.write_longlong(result);
            }
            else if (method.equals("GetAlarm"))
            {
                mwAlarmStruct result = GetAlarm(in.read_longlong());
                out = rh.createReply();
                mwAlarmStructHelper.write(out, result);
            }
            else if (method.equals("ModifyAlarm"))
            {
                int result = ModifyAlarm(mwAlarmStructHelper.read(in));
                out = rh.createReply();
                out.write_long(result);
            }
            else if (method.equals("DeleteAlarm"))
            {
                int result = DeleteAlarm(in.read_longlong());
                out = rh.createReply();
                out.write_long(result);
            }
            else if (method.equals("addAlarms"))
            {
                long[] result = addAlarms(mwAlarmStructHelper.readSeq(in));
                out = rh.createReply();
                out.write_ulong(result.length);
                out.write_longlong_array(result, 0, result.length);
            }
            else if (method.equals("modifyAlarms"))
            {
                modifyAlarms(mwAlarmModificationStructHelper.readSeq(in));
                out = rh.createReply();
            }
            else if (method.equals("deleteAlarms"))
            {
                deleteAlarms(readLongs(in));
                out = rh.createReply();
            }
            else if (method.equals("deleteAllAlarms"))
            {
                deleteAllAlarms();
                out = rh.createReply();
            }
            else
            {
                throw new org.omg.CORBA.BAD_OPERATION(method);
            }
        }
        catch (AMException e)
        {
            out = rh.createExceptionReply();
            AMExceptionHelper.write(out, e);
        }
        return out;
    }
}
