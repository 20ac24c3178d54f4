package com.novell.managewise.am.db.notification;

import com.novell.managewise.am.base.mwAlarmFilterStructHelper;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of MWAMDBNotificationConsumer: the engine's consumer extends this class and is
 * registered in the domain under its name; each request is read here (a listener as its object
 * reference, narrowed by its helper) and handed to its method, the result written back (the
 * encoding _st_MWAMDBNotificationConsumer uses).
 */
public abstract class _MWAMDBNotificationConsumerImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements MWAMDBNotificationConsumer, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { MWAMDBNotificationConsumerHelper.id() };

    private String _objectName;

    protected _MWAMDBNotificationConsumerImplBase()
    {
    }

    /** A server known under the given object name. */
    protected _MWAMDBNotificationConsumerImplBase(String name)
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
        if (method.equals("addAlarmListener"))
        {
            MWAMDBAlarmListener listener = MWAMDBAlarmListenerHelper.read(in);
            String clientName = in.read_string();
            result = addAlarmListener(listener, clientName, in.read_short(), in.read_short());
        }
        else if (method.equals("addAlarmListenerWithFilter"))
        {
            MWAMDBAlarmListener listener = MWAMDBAlarmListenerHelper.read(in);
            String clientName = in.read_string();
            result = addAlarmListenerWithFilter(listener, clientName,
                                                mwAlarmFilterStructHelper.read(in),
                                                in.read_short(), in.read_short());
        }
        else if (method.equals("removeAlarmListener"))
        {
            result = removeAlarmListener(MWAMDBAlarmListenerHelper.read(in), in.read_string());
        }
        else if (method.equals("addAlarmTemplateListener"))
        {
            result = addAlarmTemplateListener(MWAMDBAlarmTemplateListenerHelper.read(in),
                                              in.read_string());
        }
        else if (method.equals("removeAlarmTemplateListener"))
        {
            result = removeAlarmTemplateListener(MWAMDBAlarmTemplateListenerHelper.read(in),
                                                 in.read_string());
        }
        else if (method.equals("addAlarmDispListener"))
        {
            result = addAlarmDispListener(MWAMDBAlarmDispListenerHelper.read(in), in.read_string());
        }
        else if (method.equals("removeAlarmDispListener"))
        {
            result = removeAlarmDispListener(MWAMDBAlarmDispListenerHelper.read(in),
                                             in.read_string());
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
