package com.novell.managewise.am.db.notification;

import com.novell.managewise.am.db.disp._st_MWAMDisposition;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of MWAMDBAlarmDispListener: a subscriber's listener of disposition changes extends
 * this class and is made ready on the ORB before it is added to the engine; each call of the
 * engine is read here and handed to notifyDispositionChanges, the result written back (the
 * encoding _st_MWAMDBAlarmDispListener uses).
 */
public abstract class _MWAMDBAlarmDispListenerImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements MWAMDBAlarmDispListener, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { MWAMDBAlarmDispListenerHelper.id() };

    protected _MWAMDBAlarmDispListenerImplBase()
    {
    }

    public String[] _ids()
    {
        return _ids.clone();
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
    {
        if (!method.equals("notifyDispositionChanges"))
            throw new org.omg.CORBA.BAD_OPERATION(method);
        boolean result = notifyDispositionChanges(_st_MWAMDisposition.readDisposition(in),
                                                  _st_MWAMDisposition.readDisposition(in), in.read_long());
        OutputStream out = rh.createReply();
        out.write_boolean(result);
        return out;
    }
}
