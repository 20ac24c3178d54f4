package com.novell.managewise.am.db.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.novell.managewise.am.api.AMArchiver;
import com.novell.managewise.am.api.AMDBAlarmNotification;
import com.novell.managewise.am.api.IDBAlarmNotificationListener;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmFilter;
import com.novell.managewise.am.base.mwAlarmStruct;
import com.novell.managewise.am.db.manager.AMDBServerManager;
import com.novell.managewise.am.snapins.AlarmManagerRegistrationTest;
import com.novell.orb.service.naming.NamingServer;
import com.novell.utility.servicemanager.ManageableService;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Vector;

import org.junit.Test;

/**
 * The DB notification engine the alarm database servers start for a domain: an alarm the alarm
 * manager's archiver stores reaches a subscriber of the alarm views' notification API whose filter
 * accepts it; the engine's and its accounts' rules for what a listener is told.
 */
public class AMDBNotificationEngineTest
{
    static final String DOMAIN = "NotifyDomain";

    static class Recorder implements IDBAlarmNotificationListener
    {
        Vector alarms = new Vector();
        Vector changes = new Vector();

        public synchronized boolean notifyAlarmChanges(Alarm oldAlarm, Alarm newAlarm, int changeType)
        {
            alarms.addElement(newAlarm);
            changes.addElement(new Integer(changeType));
            notifyAll();
            return true;
        }

        synchronized int waitFor(int count, long millis) throws InterruptedException
        {
            long end = System.currentTimeMillis() + millis;
            while (alarms.size() < count && System.currentTimeMillis() < end)
                wait(end - System.currentTimeMillis());
            return alarms.size();
        }
    }

    static Alarm alarm(String type, boolean active)
    {
        Alarm a = new Alarm();
        a.alarm_generator_type = "SNMP";
        a.alarm_category = "NWTEST-MIB";
        a.alarm_type = type;
        a.severity = 4;
        a.source_address = "10.0.0.9";
        a.summary = type + " on FS9";
        a.active_state_flag = active;
        return a;
    }

    @Test
    public void anArchivedAlarmReachesASubscribedListener() throws Exception
    {
        AlarmManagerRegistrationTest.alarms();
        Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
        // new alarms (alarm.sql's spAddAlarm) get ids after the ones the fixture inserted
        c.createStatement().execute("SELECT setval('Alarm.t$objectid', 99)");
        c.close();
        NamingServer.main(new String[] { "-host", "127.0.0.1" });
        Thread.sleep(1000);
        // as the alarm manager does (setServicesFlags); DBListener connects once per process, so a
        // connection an earlier test of the run made for its own domain is dropped first
        DBListener.setDomainAndHost(DOMAIN, "127.0.0.1");
        Field engine = DBListener.class.getDeclaredField("dbNotificationEngine");
        engine.setAccessible(true);
        engine.set(null, null);
        ManageableService servers = AMDBServerManager.startForADomain(DOMAIN, "127.0.0.1", "", null);
        try
        {
            Recorder recorder = new Recorder();
            AMDBAlarmNotification notification = new AMDBAlarmNotification();
            notification.connect(DOMAIN, "127.0.0.1");
            AlarmFilter active = new AlarmFilter();
            active.setActiveState(true);
            notification.subscribe(recorder, (short) 0, (short) 0, active);

            AMArchiver archiver = new AMArchiver();
            archiver.connect(DOMAIN, "127.0.0.1");
            assertTrue(archiver.addAlarm(alarm("coldStart", false)) > 0);
            long id = archiver.addAlarm(alarm("serverDown", true));
            assertTrue(id > 0);

            assertEquals(1, recorder.waitFor(1, 5000));
            Alarm received = (Alarm) recorder.alarms.elementAt(0);
            assertEquals("serverDown", received.alarm_type);
            assertEquals("serverDown on FS9", received.summary);
            assertEquals(new Integer(DBListener.ADDED), recorder.changes.elementAt(0));

            notification.unsubscribe();
            notification.disconnect();
            archiver.addAlarm(alarm("linkDown", true));
            assertEquals(1, recorder.waitFor(2, 1000));
            archiver.disconnect();
        }
        finally
        {
            servers.stop(null);
        }
    }

    static class Listener extends _MWAMDBAlarmListenerImplBase
    {
        Vector changes = new Vector();
        boolean fails;

        public boolean notifyAlarmChanges(mwAlarmStruct oldAlarm, mwAlarmStruct newAlarm, int changes)
        {
            if (fails)
                throw new org.omg.CORBA.COMM_FAILURE();
            this.changes.addElement(new Integer(changes));
            return true;
        }
    }

    /** A deletion is asked for by bit 2; a deleted inactive alarm is kept from an active filter. */
    @Test
    public void anAccountPassesTheKindsAndAlarmsAskedFor()
    {
        Listener listener = new Listener();
        AlarmFilter active = new AlarmFilter();
        active.setActiveState(true);
        AlarmListenerAccount account = new AlarmListenerAccount(listener, "view",
            AMDBNotificationEngine.MODIFICATION_AND_DELETION, (short) 0, active);
        mwAlarmStruct on = alarm("linkDown", true).toAlarmStruct();
        mwAlarmStruct off = alarm("linkDown", false).toAlarmStruct();

        assertFalse(account.notifyAlarmChanges(on, on, DBListener.ADDED));
        assertTrue(account.notifyAlarmChanges(on, on, DBListener.DELETED_ACTIVE));
        assertFalse(account.notifyAlarmChanges(off, off, DBListener.DELETED_INACTIVE));
        // an alarm leaving the active state is still told to the view of active alarms
        assertTrue(account.notifyAlarmChanges(on, off, DBListener.MODIFIED_FROM_ACTIVE));
        assertEquals(2, listener.changes.size());
    }

    /** A deleted alarm is told with the state it had: active or inactive. */
    @Test
    public void aDeletedAlarmIsToldWithItsState() throws Exception
    {
        final Vector changes = new Vector();
        Field engine = DBListener.class.getDeclaredField("dbNotificationEngine");
        engine.setAccessible(true);
        engine.set(null, new DBNotificationEngineAPI()
        {
            public boolean alarmChanged(Alarm oldAlarm, Alarm newAlarm, int change)
            {
                changes.addElement(new Integer(change));
                return true;
            }
        });
        try
        {
            DBListener.alarmChanged(alarm("linkDown", true), null, DBListener.DELETED);
            DBListener.alarmChanged(alarm("linkDown", false), null, DBListener.DELETED);
        }
        finally
        {
            engine.set(null, null);
        }
        assertEquals(new Integer(DBListener.DELETED_ACTIVE), changes.elementAt(0));
        assertEquals(new Integer(DBListener.DELETED_INACTIVE), changes.elementAt(1));
    }

    /** A listener failing with a CORBA error is dropped; the one after it is still told. */
    @Test
    public void aFailingListenerIsDroppedAndTheNextOneTold() throws Exception
    {
        AMDBNotificationEngine engine = new AMDBNotificationEngine("EngineDomain", "127.0.0.1");
        Listener failing = new Listener();
        failing.fails = true;
        Listener next = new Listener();
        engine.consumer.addAlarmListener(failing, "a", (short) 0, (short) 0);
        engine.consumer.addAlarmListener(next, "b", (short) 0, (short) 0);
        assertFalse(engine.consumer.addAlarmListener(next, "b", (short) 0, (short) 0));

        mwAlarmStruct on = alarm("linkDown", true).toAlarmStruct();
        engine.notifyAlarmListeners(new DBEvent(on, on, DBListener.ADDED));
        assertEquals(1, engine.alarmNotifiers.size());
        assertEquals(1, next.changes.size());
        engine.notifyAlarmListeners(new DBEvent(on, on, DBListener.MODIFIED));
        assertEquals(2, next.changes.size());
        Thread.sleep(200);
        engine.stop(new com.novell.managewise.utility.vbroker.VisiBrokerCORBADomain("EngineDomain", "127.0.0.1"));
    }
}
