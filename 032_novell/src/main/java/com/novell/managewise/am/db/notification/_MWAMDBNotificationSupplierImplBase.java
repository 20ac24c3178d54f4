package com.novell.managewise.am.db.notification;

import com.novell.managewise.am.base.mwAlarmStructHelper;
import com.novell.managewise.am.base.mwAlarmTemplateStructHelper;
import com.novell.managewise.am.db.disp._st_MWAMDisposition;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of MWAMDBNotificationSupplier: the engine's supplier extends this class and is
 * registered in the domain under its name; each request is read here and handed to its method, the
 * result written back (the encoding _st_MWAMDBNotificationSupplier uses).
 */
public abstract class _MWAMDBNotificationSupplierImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements MWAMDBNotificationSupplier, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { MWAMDBNotificationSupplierHelper.id() };

    private String _objectName;

    protected _MWAMDBNotificationSupplierImplBase()
    {
    }

    /** A server known under the given object name. */
    protected _MWAMDBNotificationSupplierImplBase(String name)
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
        boolean result;
        if (method.equals("alarmChanged"))
        {
            result = alarmChanged(mwAlarmStructHelper.read(in), mwAlarmStructHelper.read(in),
                                  in.read_long());
        }
        else if (method.equals("templateChanged"))
        {
            result = templateChanged(mwAlarmTemplateStructHelper.read(in),
                                     mwAlarmTemplateStructHelper.read(in), in.read_long());
        }
        else if (method.equals("dispositionChanged"))
        {
            result = dispositionChanged(_st_MWAMDisposition.readDisposition(in),
                                        _st_MWAMDisposition.readDisposition(in), in.read_long());
        }
        else
        {
            throw new org.omg.CORBA.BAD_OPERATION(method);
        }
        OutputStream out = rh.createReply();
        out.write_boolean(result);
        return out;
    }
}
