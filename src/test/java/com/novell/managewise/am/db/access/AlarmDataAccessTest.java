package com.novell.managewise.am.db.access;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmVariable;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;

import org.junit.Test;

/**
 * The alarm server's data access reads an alarm with its variables from the alarm tables on
 * PostgreSQL (through the jConnect stand-in): values come back in the type their row names, a
 * byte array from the value table; a read before open is refused.
 */
public class AlarmDataAccessTest
{
    @Test
    public void readsAnAlarmWithItsVariables() throws Exception
    {
        System.setProperty("db.user", "mw_dba");
        System.setProperty("db.pwd", "invpass");
        System.setProperty("db.server", "localhost");
        System.setProperty("db.port", "5432");
        Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
        Statement s = c.createStatement();
        s.execute("DROP SCHEMA IF EXISTS Alarm CASCADE");
        s.execute("CREATE SCHEMA Alarm");
        s.execute("CREATE TABLE Alarm.T_ALARM (alarm_ObjID BIGINT, alarm_generator_type VARCHAR(64), alarm_category VARCHAR(64),"
                  + " alarm_type VARCHAR(64), state SMALLINT, severity SMALLINT, source_address VARCHAR(64), source_address_type SMALLINT,"
                  + " alarm_time BIGINT, alarm_time_zone INT, affected_object_ID BIGINT, affected_object_name VARCHAR(128),"
                  + " affected_object_class INT, active_state_flag BOOLEAN, active_state_time BIGINT, active_state_time_zone INT,"
                  + " owner VARCHAR(64), summary VARCHAR(255), note VARCHAR(255))");
        s.execute("CREATE TABLE Alarm.T_ALARMVARIABLE (alarm_ObjID BIGINT, var_type INT, var_flags SMALLINT, var_name VARCHAR(64),"
                  + " valueType SMALLINT, var_value VARCHAR(255), auxValueType SMALLINT, var_auxValue VARCHAR(255))");
        s.execute("CREATE TABLE Alarm.T_ALARMVARIABLEVALUE (alarm_ObjID BIGINT, var_name VARCHAR(64), type SMALLINT, value BYTEA)");
        s.execute("INSERT INTO Alarm.T_ALARM VALUES (3, 'SNMP', 'Trap', 'linkDown', 0, 2, '10.0.0.5', 1, 1000, 0, 0, '', 0,"
                  + " true, 0, 0, 'SYSTEM', 'link down', '')");
        s.execute("INSERT INTO Alarm.T_ALARMVARIABLE VALUES (3, 2, 0, 'ifIndex', 2, '4', 4, 'port')");
        s.execute("INSERT INTO Alarm.T_ALARMVARIABLE VALUES (3, 4, 0, 'ifPhysAddress', 5, '', 3, '77')");
        PreparedStatement p = c.prepareStatement("INSERT INTO Alarm.T_ALARMVARIABLEVALUE VALUES (3, 'ifPhysAddress', 10, ?)");
        p.setBytes(1, new byte[] { 0, 0x11, 0x22 });
        p.executeUpdate();
        c.close();

        AlarmDataAccess access = new AlarmDataAccess();
        try
        {
            access.getAlarm(3);
            throw new AssertionError("read before open");
        }
        catch (AMException expected)
        {
        }
        access.open();
        Alarm alarm = access.getAlarm(3);
        access.close();

        assertEquals("linkDown", alarm.alarm_type);
        assertEquals("10.0.0.5", alarm.source_address);
        assertEquals(2, alarm.alarmVariables.size());
        AlarmVariable index = (AlarmVariable) alarm.alarmVariables.elementAt(0);
        assertEquals(Integer.valueOf(4), index.var_value);
        assertEquals("port", index.var_auxValue);
        AlarmVariable mac = (AlarmVariable) alarm.alarmVariables.elementAt(1);
        assertArrayEquals(new byte[] { 0, 0x11, 0x22 }, (byte[]) mac.var_value);
        assertEquals(Long.valueOf(77), mac.var_auxValue);
    }
}
