package com.novell.managewise.am.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** An alarm sent as its struct comes back as the same alarm, with its variables' values and types. */
public class AlarmStructTest
{
    @Test
    public void anAlarmAndItsVariablesSurviveTheStruct()
    {
        Alarm alarm = new Alarm();
        alarm.alarm_generator_type = "SNMP";
        alarm.alarm_category = "Server";
        alarm.alarm_type = "Abend";
        alarm.source_address = "10.0.0.9";
        alarm.alarm_time = 1000L;
        alarm.severity = 2;
        alarm.summary = null;
        AlarmVariable count = new AlarmVariable();
        count.var_name = "count";
        count.var_value = new Long(5);
        AlarmVariable mac = new AlarmVariable();
        mac.var_name = "mac";
        mac.var_value = new byte[] {0, 1, 2};
        mac.var_auxValue = new Short((short)3);
        alarm.alarmVariables.addElement(count);
        alarm.alarmVariables.addElement(mac);

        mwAlarmStruct struct = alarm.toAlarmStruct();
        assertEquals("", struct.summary);
        Alarm back = new Alarm(struct);

        assertTrue(back.equals(alarm));
        assertEquals(2, back.severity);
        assertEquals(new Long(5), ((AlarmVariable)back.alarmVariables.elementAt(0)).var_value);
        AlarmVariable macBack = (AlarmVariable)back.alarmVariables.elementAt(1);
        assertArrayEquals(new byte[] {0, 1, 2}, (byte[])macBack.var_value);
        assertEquals(new Short((short)3), macBack.var_auxValue);
    }

    /** A struct of more bars than asked for keeps the first ones, and converts back without them. */
    @Test
    public void aBarGraphKeepsTheBarsAskedFor()
    {
        BarGraphData bars = new BarGraphData(new BarGraphData(new String[] {"a", "b", "c"}, new int[] {3, 2, 1})
                                             .toBarGraphStruct(), (short) 2);
        assertEquals(2, bars.getNumberOfBars());
        assertArrayEquals(new String[] {"a", "b"}, bars.toBarGraphStruct().topNName);
    }
}
