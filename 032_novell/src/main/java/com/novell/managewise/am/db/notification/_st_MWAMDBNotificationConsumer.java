package com.novell.managewise.am.db.notification;

import com.novell.managewise.am.base.mwAlarmFilterStruct;
import com.novell.managewise.am.base.mwAlarmFilterStructHelper;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side of MWAMDBNotificationConsumer: each call is written to the ORB and the reply read
 * back (the encoding _MWAMDBNotificationConsumerImplBase reads); a listener goes as its object
 * reference.
 */
public class _st_MWAMDBNotificationConsumer extends org.omg.CORBA.portable.ObjectImpl
    implements MWAMDBNotificationConsumer
{
    private static final String[] _ids = { MWAMDBNotificationConsumerHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    private boolean call(OutputStream out) throws RemarshalException
    {
        InputStream in = null;
        try
        {
            in = _invoke(out);
            return in.read_boolean();
        }
        catch (org.omg.CORBA.portable.ApplicationException e)
        {
            throw new org.omg.CORBA.UNKNOWN(e.getId());
        }
        finally
        {
            _releaseReply(in);
        }
    }

    private OutputStream request(String method, org.omg.CORBA.Object listener, String clientName)
    {
        OutputStream out = _request(method, true);
        out.write_Object(listener);
        out.write_string(clientName);
        return out;
    }

    public boolean addAlarmListener(MWAMDBAlarmListener listener, String clientName,
                                    short changeTypes, short alarmTypes)
    {
        while (true)
        {
            try
            {
                OutputStream out = request("addAlarmListener", listener, clientName);
                out.write_short(changeTypes);
                out.write_short(alarmTypes);
                return call(out);
            }
            catch (RemarshalException e)
            {
            }
        }
    }

    public boolean addAlarmListenerWithFilter(MWAMDBAlarmListener listener, String clientName,
                                              mwAlarmFilterStruct filter, short changes,
                                              short alarmTypes)
    {
        while (true)
        {
            try
            {
                OutputStream out = request("addAlarmListenerWithFilter", listener, clientName);
                mwAlarmFilterStructHelper.write(out, filter);
                out.write_short(changes);
                out.write_short(alarmTypes);
                return call(out);
            }
            catch (RemarshalException e)
            {
            }
        }
    }

    private boolean call(String method, org.omg.CORBA.Object listener, String clientName)
    {
        while (true)
        {
            try
            {
                return call(request(method, listener, clientName));
            }
            catch (RemarshalException e)
            {
            }
        }
    }

    public boolean removeAlarmListener(MWAMDBAlarmListener listener, String clientName)
    {
        return call("removeAlarmListener", listener, clientName);
    }

    public boolean addAlarmTemplateListener(MWAMDBAlarmTemplateListener listener, String clientName)
    {
        return call("addAlarmTemplateListener", listener, clientName);
    }

    public boolean removeAlarmTemplateListener(MWAMDBAlarmTemplateListener listener,
                                               String clientName)
    {
        return call("removeAlarmTemplateListener", listener, clientName);
    }

    public boolean addAlarmDispListener(MWAMDBAlarmDispListener listener, String clientName)
    {
        return call("addAlarmDispListener", listener, clientName);
    }

    public boolean removeAlarmDispListener(MWAMDBAlarmDispListener listener, String clientName)
    {
        return call("removeAlarmDispListener", listener, clientName);
    }
}
