// Stand-in for com.novell.managewise.am.sp.core.AMSP, a service provider of the alarm manager's chain (no file
// of the project holds its package). An alarm injected into a provider passes on to its destination provider;
// the last provider of the chain hands it to the subscribers whose filter accepts it. The chain runs in the
// process that started it; other processes reach it through RemoteAMSP.
package com.novell.managewise.am.sp.core;

import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmFilter;

import java.util.Vector;

public class AMSP
{
    private final String name;
    private AMSP destination;
    private final Vector subscribers = new Vector();

    public AMSP(String name, AMSP destination)
    {
        this.name = name;
        this.destination = destination;
    }

    public String getName()
    {
        return name;
    }

    public Object getDestinationSP()
    {
        return destination;
    }

    /** Alarms wait in no queue here: each one is handed on while it is injected. */
    public int getQSize()
    {
        return 0;
    }

    public void subscribe(String clientName, IAlarmSubscriber subscriber, AlarmFilter filter)
    {
        subscribers.addElement(new Object[] { clientName, subscriber, filter });
    }

    public void unsubscribe(IAlarmSubscriber subscriber)
    {
        for (int i = subscribers.size() - 1; i >= 0; i--)
        {
            if (((Object[]) subscribers.elementAt(i))[1] == subscriber)
            {
                subscribers.removeElementAt(i);
            }
        }
    }

    public void injectAlarm(Alarm alarm)
    {
        if (destination != null)
        {
            destination.injectAlarm(alarm);
            return;
        }
        Object[] all = subscribers.toArray();
        for (int i = 0; i < all.length; i++)
        {
            Object[] s = (Object[]) all[i];
            AlarmFilter filter = (AlarmFilter) s[2];
            if (filter == null || filter.isAValidAlarm(alarm))
            {
                ((IAlarmSubscriber) s[1]).notifyAlarm(alarm);
            }
        }
    }
}
