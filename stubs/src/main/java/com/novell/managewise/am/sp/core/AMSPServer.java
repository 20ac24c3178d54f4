// Stand-in for the remote face of the alarm manager's service providers (no file of the project holds the
// am.sp packages): AMSPManager registers one for its domain in the domain's naming service
// ("AMSPServer[domain]"), so that a program of another process reaches the domain's providers there:
// subscribe (the subscriber's listener object and the filter go over the ORB, each alarm that passes comes
// back to the listener), unsubscribe, inject an alarm. RemoteAMSP is the provider such a program sees.
package com.novell.managewise.am.sp.core;

import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmFilter;
import com.novell.managewise.am.base.mwAlarmFilterStructHelper;
import com.novell.managewise.am.base.mwAlarmStructHelper;
import com.novell.managewise.am.db.notification.MWAMDBAlarmListener;
import com.novell.managewise.am.db.notification.MWAMDBAlarmListenerHelper;

import java.util.Vector;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public class AMSPServer extends org.omg.CORBA.portable.ObjectImpl implements org.omg.CORBA.portable.InvokeHandler
{
    public static final String ID = "IDL:com/novell/managewise/am/sp/core/AMSPServer:1.0";

    private final AMSPManager manager;
    private final Vector subscribers = new Vector();

    /** The server of a domain's providers; null for the client side, whose delegate is set. */
    public AMSPServer(AMSPManager manager)
    {
        this.manager = manager;
    }

    public String[] _ids()
    {
        return new String[] { ID };
    }

    /**
     * A remote subscriber: each alarm that passes its filter goes to its listener as a change to itself;
     * one whose process is gone is dropped.
     */
    class ListenerSubscriber implements IAlarmSubscriber
    {
        final MWAMDBAlarmListener listener;

        ListenerSubscriber(MWAMDBAlarmListener listener)
        {
            this.listener = listener;
        }

        public void notifyAlarm(Alarm alarm)
        {
            try
            {
                listener.notifyAlarmChanges(alarm.toAlarmStruct(), alarm.toAlarmStruct(), 0);
            }
            catch (org.omg.CORBA.SystemException e)
            {
                System.err.println("AMSPServer: subscriber not reached, dropped: " + e);
                manager.getOutbound().unsubscribe(this);
                subscribers.removeElement(this);
            }
        }
    }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
    {
        if (method.equals("subscribe"))
        {
            String clientName = in.read_string();
            ListenerSubscriber s = new ListenerSubscriber(MWAMDBAlarmListenerHelper.narrow(in.read_Object()));
            AlarmFilter filter = in.read_boolean() ? new AlarmFilter(mwAlarmFilterStructHelper.read(in)) : null;
            subscribers.addElement(s);
            manager.getOutbound().subscribe(clientName, s, filter);
        }
        else if (method.equals("unsubscribe"))
        {
            org.omg.CORBA.Object listener = in.read_Object();
            for (int i = subscribers.size() - 1; i >= 0; i--)
            {
                ListenerSubscriber s = (ListenerSubscriber) subscribers.elementAt(i);
                if (s.listener._is_equivalent(listener))
                {
                    manager.getOutbound().unsubscribe(s);
                    subscribers.removeElementAt(i);
                }
            }
        }
        else if (method.equals("injectAlarm"))
        {
            manager.getInbound().injectAlarm(new Alarm(mwAlarmStructHelper.read(in)));
        }
        else
        {
            throw new org.omg.CORBA.BAD_OPERATION(method);
        }
        return rh.createReply();
    }

    /** Calls an operation on the server this client side stands for; the arguments are written by the caller. */
    void call(OutputStream out)
    {
        InputStream in = null;
        try
        {
            in = _invoke(out);
        }
        catch (org.omg.CORBA.portable.RemarshalException e)
        {
            throw new org.omg.CORBA.TRANSIENT(e.toString());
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
}
