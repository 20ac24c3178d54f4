package com.novell.managewise.am.db.amquery;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AMExceptionHelper;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of AlarmQueryFactory: the factory server extends this class and is made ready on the
 * ORB under its name; each request is read here and handed to the server's method, the result or
 * the AMException written back (the encoding _st_AlarmQueryFactory uses).
 */
public abstract class _AlarmQueryFactoryImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements AlarmQueryFactory, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { AlarmQueryFactoryHelper.id() };

    private String _objectName;

    protected _AlarmQueryFactoryImplBase()
    {
    }

    /** A server known under the given object name. */
    protected _AlarmQueryFactoryImplBase(String name)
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
        try
        {
            if (method.equals("reserveAlarmQuery"))
            {
                AlarmQuery result = reserveAlarmQuery();
                out = rh.createReply();
                out.write_Object(result);
            }
            else if (method.equals("releaseAlarmQuery"))
            {
                releaseAlarmQuery(_st_AlarmQuery.read(in));
                out = rh.createReply();
            }
            else if (method.equals("getAlarmSummaryQueryServer"))
            {
                AlarmSummaryQuery result = getAlarmSummaryQueryServer();
                out = rh.createReply();
                AlarmSummaryQueryHelper.write(out, result);
            }
            else if (method.equals("releaseAlarmSummaryQueryServer"))
            {
                releaseAlarmSummaryQueryServer(AlarmSummaryQueryHelper.read(in));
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
