package com.novell.managewise.am.db;

import static org.junit.Assert.assertEquals;

import com.novell.managewise.am.AlarmTables;
import com.novell.managewise.am.db.manager.AMDBPurgeManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

/**
 * The purge takes an alarm past its severity's days (30 by default) with its variables, keeps a
 * younger one, and never takes an alarm of a severity outside 1 to 5.
 */
public class AMDBPurgeManagerTest
{
    static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void purgesAlarmsPastTheirSeverityDays() throws Exception
    {
        long now = System.currentTimeMillis();
        Connection c = AlarmTables.empty();
        Statement s = c.createStatement();
        PreparedStatement alarms = c.prepareStatement("INSERT INTO Alarm.T_ALARM (alarm_ObjID, severity, alarm_time) VALUES (1, 1, ?), (2, 5, ?), (3, 6, ?)");
        alarms.setLong(1, now - 31 * DAY);
        alarms.setLong(2, now - 29 * DAY);
        alarms.setLong(3, now - 400 * DAY);
        alarms.execute();
        s.execute("INSERT INTO Alarm.T_ALARMVARIABLE (alarm_ObjID, var_type, var_name) VALUES (1, 2, 'ifIndex'), (2, 2, 'ifIndex')");
        s.execute("INSERT INTO Alarm.T_ALARMVARIABLEVALUE VALUES (1, 'ifIndex', 10, '\\x01'), (2, 'ifIndex', 10, '\\x02')");

        try
        {
            assertEquals(1, new AMDBPurgeManager("", true).purge(now));

            assertEquals("2,3", ids(s, "SELECT alarm_ObjID FROM Alarm.T_ALARM ORDER BY 1"));
            assertEquals("2", ids(s, "SELECT alarm_ObjID FROM Alarm.T_ALARMVARIABLE"));
            assertEquals("2", ids(s, "SELECT alarm_ObjID FROM Alarm.T_ALARMVARIABLEVALUE"));
        }
        finally
        {
            s.execute("TRUNCATE Alarm.T_ALARM, Alarm.T_ALARMVARIABLE, Alarm.T_ALARMVARIABLEVALUE");
            c.close();
        }
    }

    private static String ids(Statement s, String sql) throws Exception
    {
        StringBuffer sb = new StringBuffer();
        ResultSet rs = s.executeQuery(sql);
        while (rs.next())
            sb.append(sb.length() > 0 ? "," : "").append(rs.getLong(1));
        return sb.toString();
    }
}
