package com.novell.managewise.am.disp;

import static org.junit.Assert.assertEquals;

import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmDisp;
import com.novell.managewise.am.disp.iface.AbstractDispositionEngine;
import com.novell.managewise.am.disp.manager.AMDispEngineManager;

import java.util.Vector;

import org.junit.Test;

/**
 * The disposition engine manager as its program starts: it loads the default engines, subscribes to the
 * domain's Alarm Manager and queues each alarm with a disposition to the engines that take it; here
 * the alarm forwarder copies it to the target domain.
 */
public class AMDispEngineManagerTest
{
    @Test
    public void queuesAlarmsWithADispositionToTheForwarder() throws Exception
    {
        AlarmForwarderTest.startDomain("East");
        AlarmRecorder west = AlarmForwarderTest.startDomain("West");
        AlarmForwarderTest.disposition("East", 1, "West,127.0.0.1");

        AMDispEngineManager.main(new String[] { "East", "127.0.0.1" });
        AlarmForwarderTest.inject("East", AlarmForwarderTest.alarm(9));

        assertEquals(1, west.waitFor(1, 5000));
        assertEquals("linkDown", ((Alarm) west.alarms.elementAt(0)).alarm_type);

        Alarm other = AlarmForwarderTest.alarm(10);
        other.alarm_type = "coldStart";
        AlarmForwarderTest.inject("East", other);
        assertEquals(1, west.waitFor(2, 1000));
    }

    @Test
    public void anEngineGoesOnAfterAnAlarmItFailedToProcess() throws Exception
    {
        final Vector done = new Vector();
        AbstractDispositionEngine engine = new AbstractDispositionEngine()
        {
            public String getName() { return "Recorder"; }
            public boolean toBeProcessed(Alarm alarm, AlarmDisp disp) { return true; }
            public void process(Alarm alarm, AlarmDisp disp)
            {
                if (alarm.alarm_ObjID == 1)
                    throw new IllegalStateException("no target");
                done.addElement(alarm);
            }
        };
        engine.start();
        engine.addToQueue(AlarmForwarderTest.alarm(1), null);
        engine.addToQueue(AlarmForwarderTest.alarm(2), null);
        for (int i = 0; i < 50 && done.isEmpty(); i++)
            Thread.sleep(100);
        engine.stop();
        assertEquals(1, done.size());
    }
}
