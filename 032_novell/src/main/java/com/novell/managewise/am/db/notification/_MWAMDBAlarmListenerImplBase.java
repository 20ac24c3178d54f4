package com.novell.managewise.am.db.notification;

import com.novell.managewise.am.base.mwAlarmStructHelper;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of MWAMDBAlarmListener: a subscriber's listener extends this class and is made
 * ready on the ORB before it is added to the engine; each call of the engine is read here and
 * handed to notifyAlarmChanges, the result written back (the encoding _st_MWAMDBAlarmListener uses).
 */
public abstract class _MWAMDBAlarmListenerImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements MWAMDBAlarmListener, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { MWAMDBAlarmListenerHelper.id() };

    protected _MWAMDBAlarmListenerImplBase()
    {
    }

    public String[] _ids()
    {
        return _ids.clone();
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
    {
        if (!method.equals("notifyAlarmChanges"))
            throw new org.omg.CORBA.BAD_OPERATION(method);
        boolean result = notifyAlarmChanges(mwAlarmStructHelper.read(in),
                                            mwAlarmStructHelper.read(in), in.read_long());
        OutputStream out = rh.createReply();
        out.write_boolean(result);
        return out;
    }
}
