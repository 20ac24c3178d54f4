package com.novell.managewise.am.db.access;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.novell.managewise.am.AlarmTables;
import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmVariable;

import java.sql.Connection;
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
        Connection c = AlarmTables.empty();
        Statement s = c.createStatement();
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
