package com.novell.managewise.am.disp;

import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.sp.core.IAlarmSubscriber;

import java.util.Vector;

/** Keeps the alarms a domain's Alarm Manager passes on to it. */
public class AlarmRecorder implements IAlarmSubscriber
{
    public final Vector alarms = new Vector();

    public synchronized void notifyAlarm(Alarm alarm)
    {
        alarms.addElement(alarm);
        notifyAll();
    }

    /** Waits up to the given time for the count of alarms to reach n. */
    public synchronized int waitFor(int n, long millis) throws InterruptedException
    {
        long end = System.currentTimeMillis() + millis;
        while (alarms.size() < n && System.currentTimeMillis() < end)
        {
            wait(50);
        }
        return alarms.size();
    }
}
