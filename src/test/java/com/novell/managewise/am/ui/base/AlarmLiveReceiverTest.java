package com.novell.managewise.am.ui.base;

import static org.junit.Assert.assertEquals;

import com.novell.managewise.am.api.AMServer;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmFilter;
import com.novell.managewise.am.sp.core.AMSPManager;

import java.util.Vector;

import org.junit.Test;

/**
 * The console's live alarm receiver subscribes to the domain's Alarm Manager and hands each alarm
 * only to the listeners whose filter accepts it (state and source address).
 */
public class AlarmLiveReceiverTest
{
    static class Listener implements IAlarmListener
    {
        final Vector alarms = new Vector();

        public void notifyAlarm(Alarm alarm)
        {
            alarms.addElement(alarm);
        }
    }

    static Alarm alarm(String source, boolean active)
    {
        Alarm alarm = new Alarm();
        alarm.alarm_type = "linkDown";
        alarm.source_address = source;
        alarm.active_state_flag = active;
        return alarm;
    }

    @Test
    public void listenersGetOnlyTheAlarmsTheirFilterAccepts() throws Exception
    {
        AMSPManager.startForADomain("Lab", "127.0.0.1", "", null);
        AlarmLiveReceiver receiver = AlarmLiveReceiverMgr.getAlarmLiveReceiver("Lab", "127.0.0.1");

        Listener all = new Listener();
        receiver.addAlarmListener(all, new AlarmFilter());
        Listener inactiveFromRouter = new Listener();
        AlarmFilter filter = new AlarmFilter();
        filter.setActiveState(false);
        Vector sources = new Vector();
        sources.addElement("10.0.0.1");
        filter.setSourceAddresses(sources);
        receiver.addAlarmListener(inactiveFromRouter, filter);

        AMServer client = new AMServer();
        client.connect("Lab", "127.0.0.1");
        client.injectAlarm(null, alarm("10.0.0.1", true));
        client.injectAlarm(null, alarm("10.0.0.2", false));
        client.injectAlarm(null, alarm("10.0.0.1", false));

        assertEquals(3, all.alarms.size());
        assertEquals(1, inactiveFromRouter.alarms.size());
        assertEquals("10.0.0.1", ((Alarm) inactiveFromRouter.alarms.elementAt(0)).source_address);
    }

    @Test
    public void aListenerAddedTwiceIsRemovedWhole()
    {
        AlarmLiveReceiver receiver = new AlarmLiveReceiver("Lab", "127.0.0.1");
        Listener twice = new Listener();
        receiver.addAlarmListener(twice, new AlarmFilter());
        receiver.addAlarmListener(twice, new AlarmFilter());
        receiver.removeAlarmListener(twice);
        receiver.notifyAlarm(alarm("10.0.0.1", true));
        assertEquals(0, twice.alarms.size());
    }
}
