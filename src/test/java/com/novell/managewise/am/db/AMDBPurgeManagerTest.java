package com.novell.managewise.am.db;

import static org.junit.Assert.assertEquals;

import com.novell.managewise.am.db.manager.AMDBPurgeManager;

import java.sql.Connection;
import java.sql.DriverManager;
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
        System.setProperty("db.user", "mw_dba");
        System.setProperty("db.pwd", "invpass");
        System.setProperty("db.server", "localhost");
        System.setProperty("db.port", "5432");
        long now = System.currentTimeMillis();
        Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
        Statement s = c.createStatement();
        s.execute("CREATE SCHEMA IF NOT EXISTS Alarm");
        s.execute("DROP TABLE IF EXISTS Alarm.T_ALARM, Alarm.T_ALARMVARIABLE, Alarm.T_ALARMVARIABLEVALUE");
        s.execute("CREATE TABLE Alarm.T_ALARM (alarm_ObjID BIGINT, severity SMALLINT, alarm_time BIGINT, affected_object_ID BIGINT)");
        s.execute("CREATE TABLE Alarm.T_ALARMVARIABLE (alarm_ObjID BIGINT, var_name VARCHAR(64))");
        s.execute("CREATE TABLE Alarm.T_ALARMVARIABLEVALUE (alarm_ObjID BIGINT, var_name VARCHAR(64), value BYTEA)");
        PreparedStatement alarms = c.prepareStatement("INSERT INTO Alarm.T_ALARM VALUES (1, 1, ?, 0), (2, 5, ?, 0), (3, 6, ?, 0)");
        alarms.setLong(1, now - 31 * DAY);
        alarms.setLong(2, now - 29 * DAY);
        alarms.setLong(3, now - 400 * DAY);
        alarms.execute();
        s.execute("INSERT INTO Alarm.T_ALARMVARIABLE VALUES (1, 'ifIndex'), (2, 'ifIndex')");
        s.execute("INSERT INTO Alarm.T_ALARMVARIABLEVALUE VALUES (1, 'ifIndex', '\\x01'), (2, 'ifIndex', '\\x02')");

        assertEquals(1, new AMDBPurgeManager("", true).purge(now));

        assertEquals("2,3", ids(s, "SELECT alarm_ObjID FROM Alarm.T_ALARM ORDER BY 1"));
        assertEquals("2", ids(s, "SELECT alarm_ObjID FROM Alarm.T_ALARMVARIABLE"));
        assertEquals("2", ids(s, "SELECT alarm_ObjID FROM Alarm.T_ALARMVARIABLEVALUE"));
        c.close();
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
