package com.novell.managewise.am.api;

import static org.junit.Assert.assertEquals;

import com.novell.managewise.am.AlarmTables;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmVariable;
import com.novell.managewise.am.db.manager.AMDBServerManager;
import com.novell.managewise.am.manager.AlarmManagerTest;
import com.novell.orb.service.naming.NamingServer;
import com.novell.utility.servicemanager.ManageableService;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

/**
 * An archived alarm read and deleted through the domain's archiver server, as the alarm views do:
 * the alarm and its variables come over the ORB.
 */
public class AMArchiverTest
{
    @Test
    public void readsAndDeletesAnAlarmOverTheArchiver() throws Exception
    {
        Connection c = AlarmTables.empty();
        AlarmManagerTest.tables("");
        Statement s = c.createStatement();
        s.execute("INSERT INTO Alarm.T_ALARM VALUES (8, 'SNMP', 'Trap', 'linkDown', 0, 2, '10.0.0.5', 1, 1000, 0, 0, '', 0,"
                  + " true, 0, 0, 'SYSTEM', 'link down', '')");
        s.execute("INSERT INTO Alarm.T_ALARMVARIABLE VALUES (8, 2, 0, 'ifIndex', 2, '4', 4, 'port')");
        NamingServer.main(new String[] { "-host", "127.0.0.1" });
        Thread.sleep(1000);
        ManageableService servers = AMDBServerManager.startForADomain("ARTEST", "127.0.0.1", "", null);

        AMArchiver archiver = new AMArchiver();
        archiver.connect("ARTEST", "127.0.0.1");
        Alarm alarm = archiver.getAlarm(8);
        assertEquals("linkDown", alarm.alarm_type);
        assertEquals("link down", alarm.summary);
        assertEquals(new Integer(4), ((AlarmVariable) alarm.alarmVariables.elementAt(0)).var_value);
        assertEquals(1, archiver.deleteAlarm(8));
        archiver.disconnect();
        servers.stop(null);

        ResultSet rs = s.executeQuery("SELECT count(*) FROM Alarm.T_ALARM");
        rs.next();
        assertEquals(0, rs.getInt(1));
        c.close();
    }
}
