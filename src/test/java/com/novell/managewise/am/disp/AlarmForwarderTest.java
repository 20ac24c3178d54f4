package com.novell.managewise.am.disp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.novell.managewise.am.api.AMServer;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmDisp;
import com.novell.managewise.am.cache.disposition.AlarmDispRetrieverFactory;
import com.novell.managewise.am.disp.forwarder.AlarmForwarder;
import com.novell.managewise.am.sp.core.AMSPManager;

import org.junit.Test;

/**
 * The alarm forwarder as its program starts: subscribed to its domain's Alarm Manager, it copies each
 * alarm whose disposition asks for forwarding into the Alarm Managers of the target domains, never
 * into its own domain.
 */
public class AlarmForwarderTest
{
    static AlarmRecorder startDomain(String domain) throws Exception
    {
        AMSPManager.startForADomain(domain, "127.0.0.1", "", null);
        AlarmRecorder recorder = new AlarmRecorder();
        AMServer client = new AMServer();
        client.connect(domain, "127.0.0.1");
        client.subscribe("recorder", null, recorder, null);
        return recorder;
    }

    static Alarm alarm(long id)
    {
        Alarm alarm = new Alarm();
        alarm.alarm_ObjID = id;
        alarm.alarm_generator_type = "SNMP";
        alarm.alarm_category = "Trap";
        alarm.alarm_type = "linkDown";
        alarm.affected_object_ID = 7;
        alarm.archive_state_flag = false;
        return alarm;
    }

    static void disposition(String domain, int forwardOption, String targets)
    {
        AlarmDisp disp = new AlarmDisp("SNMP", "Trap", "linkDown");
        disp.forwardOption = (short) forwardOption;
        disp.forwardReservedString = targets;
        AlarmDispRetrieverFactory.getAlarmDispRetriever(domain, "127.0.0.1").update(disp, 1);
    }

    static void inject(String domain, Alarm alarm) throws Exception
    {
        AMServer client = new AMServer();
        client.connect(domain, "127.0.0.1");
        client.injectAlarm(null, alarm);
        client.disconnect();
    }

    @Test
    public void forwardsToTheTargetDomainsButNotItsOwn() throws Exception
    {
        AlarmRecorder own = startDomain("Sales");
        AlarmRecorder hq = startDomain("HQ");
        disposition("Sales", 1, "Sales,127.0.0.1;HQ,127.0.0.1");

        AlarmForwarder.main(new String[] { "Sales", "127.0.0.1" });
        inject("Sales", alarm(42));

        assertEquals(1, own.alarms.size());
        assertEquals(1, hq.alarms.size());
        Alarm copy = (Alarm) hq.alarms.elementAt(0);
        assertEquals("linkDown", copy.alarm_type);
        assertEquals(0, copy.alarm_ObjID);
        assertEquals(0, copy.affected_object_ID);
        assertTrue(copy.archive_state_flag);
    }

    @Test
    public void aDispositionWithForwardingOffForwardsNothing() throws Exception
    {
        startDomain("Plant");
        AlarmRecorder target = startDomain("Office");
        disposition("Plant", 0, "Office,127.0.0.1");

        AlarmForwarder.main(new String[] { "Plant", "127.0.0.1" });
        inject("Plant", alarm(5));

        assertEquals(0, target.alarms.size());
    }
}
