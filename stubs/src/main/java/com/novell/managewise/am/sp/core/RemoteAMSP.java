// Stand-in for a service provider of a domain whose Alarm Manager runs in another process (no file of the
// project holds the am.sp packages): the provider's operations go over the ORB to the domain's AMSPServer;
// a subscriber is made ready on the ORB as a listener, which the server calls with each alarm that passes.
package com.novell.managewise.am.sp.core;

import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmFilter;
import com.novell.managewise.am.base.mwAlarmFilterStructHelper;
import com.novell.managewise.am.base.mwAlarmStruct;
import com.novell.managewise.am.base.mwAlarmStructHelper;
import com.novell.managewise.am.db.notification._MWAMDBAlarmListenerImplBase;
import com.novell.managewise.utility.CORBADomain;

import java.util.Hashtable;

import org.omg.CORBA.portable.OutputStream;

public class RemoteAMSP extends AMSP
{
    private final AMSPServer server;
    private final CORBADomain corbaDomain;
    private final Hashtable listeners = new Hashtable();
    private static Thread serving;

    /** The listener the server calls: each change it is told of is an alarm for the subscriber. */
    static class Listener extends _MWAMDBAlarmListenerImplBase
    {
        final IAlarmSubscriber subscriber;

        Listener(IAlarmSubscriber subscriber)
        {
            this.subscriber = subscriber;
        }

        public boolean notifyAlarmChanges(mwAlarmStruct oldValue, mwAlarmStruct newValue, int changes)
        {
            subscriber.notifyAlarm(new Alarm(newValue));
            return true;
        }
    }

    public RemoteAMSP(String name, org.omg.CORBA.Object reference, CORBADomain corbaDomain)
    {
        super(name, null);
        server = new AMSPServer(null);
        server._set_delegate(((org.omg.CORBA.portable.ObjectImpl) reference)._get_delegate());
        this.corbaDomain = corbaDomain;
    }

    public void subscribe(String clientName, IAlarmSubscriber subscriber, AlarmFilter filter)
    {
        Listener listener = new Listener(subscriber);
        corbaDomain.activateObject(listener);
        if (serving == null)
        {
            // a process that serves a listener runs while its ORB does
            serving = new Thread("AMSP listener")
            {
                public void run()
                {
                    corbaDomain.waitForShutdown();
                }
            };
            serving.start();
        }
        listeners.put(subscriber, listener);
        OutputStream out = server._request("subscribe", true);
        out.write_string(clientName == null ? "" : clientName);
        out.write_Object(listener);
        out.write_boolean(filter != null);
        if (filter != null)
        {
            mwAlarmFilterStructHelper.write(out, filter.toAlarmFilterStruct());
        }
        server.call(out);
    }

    public void unsubscribe(IAlarmSubscriber subscriber)
    {
        Listener listener = (Listener) listeners.remove(subscriber);
        if (listener == null)
        {
            return;
        }
        OutputStream out = server._request("unsubscribe", true);
        out.write_Object(listener);
        server.call(out);
        corbaDomain.deactivateObject(listener);
    }

    public void injectAlarm(Alarm alarm)
    {
        OutputStream out = server._request("injectAlarm", true);
        mwAlarmStructHelper.write(out, alarm.toAlarmStruct());
        server.call(out);
    }
}
