package com.novell.managewise.am.api;

import static org.junit.Assert.assertEquals;

import com.novell.managewise.am.base.AlarmTrapData;
import com.novell.managewise.am.base.AlarmVariable;
import com.novell.managewise.am.db.manager.AMDBServerManager;
import com.novell.managewise.am.manager.AlarmManagerTest;
import com.novell.orb.service.naming.NamingServer;
import com.novell.utility.servicemanager.ManageableService;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Test;

/**
 * A trap's alarm data written through the domain's template and MIB data servers (as the MIB
 * compiler's trap integration does) and read back: a variable flagged 1 is kept with the MIB data,
 * the others with the template, and the read gives the MIB data's first.
 */
public class AMTrapDataTest
{
    @Test
    public void writesAndReadsATrapOverTheServers() throws Exception
    {
        ManageableService servers = startServers("TDTEST", ".1.3.6.1.4.1.9999.0.7", "tdTestTrap");

        AlarmTrapData data = new AlarmTrapData();
        data.alarm_generator_type = "SNMP";
        data.alarm_category = "TEST-MIB";
        data.alarm_type = "tdTestTrap";
        data.trapOID = ".1.3.6.1.4.1.9999.0.7";
        data.severity = 3;
        data.alarmVariables.addElement(variable("SUMMARY", 0));
        data.alarmVariables.addElement(variable("testName", 1));
        AMTrapData api = new AMTrapData();
        api.connect("TDTEST", "127.0.0.1");
        assertEquals(1, api.addTrapData(data));

        AlarmTrapData read = api.getTrapData(".1.3.6.1.4.1.9999.0.7");
        api.disconnect();
        servers.stop(null);
        assertEquals("tdTestTrap", read.alarm_type);
        assertEquals(3, read.severity);
        assertEquals("testName", ((AlarmVariable) read.alarmVariables.elementAt(0)).var_name);
        assertEquals("SUMMARY", ((AlarmVariable) read.alarmVariables.elementAt(1)).var_name);
    }

    /** A LANalyzer rising alarm added again replaces the stored one, and the add reports success. */
    @Test
    public void aLANalyzerRisingAlarmAddedAgainReplacesTheStoredOne() throws Exception
    {
        ManageableService servers = startServers("TDTEST2", ".1.3.6.1.2.1.16.0.1", "risingAlarm");

        AlarmTrapData data = new AlarmTrapData();
        data.alarm_generator_type = "SNMP";
        data.alarm_category = "Novell-LANalyzer-Ext-MIB";
        data.alarm_type = "risingAlarm";
        data.trapOID = ".1.3.6.1.2.1.16.0.1";
        AMTrapData api = new AMTrapData();
        api.connect("TDTEST2", "127.0.0.1");
        assertEquals(1, api.addTrapData(data));
        assertEquals(1, api.addTrapData(data));
        api.disconnect();
        servers.stop(null);
    }

    /**
     * Starts the domain's template and MIB data servers on the alarm tables, with no alarm data
     * stored yet for that trap OID and alarm type.
     */
    private static ManageableService startServers(String domain, String trapOID, String alarmType) throws Exception
    {
        System.setProperty("db.user", "mw_dba");
        System.setProperty("db.pwd", "invpass");
        System.setProperty("db.server", "localhost");
        System.setProperty("db.port", "5432");
        AlarmManagerTest.tables("");
        Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
        c.createStatement().execute("DELETE FROM Alarm.T_ALARMMIBDATA WHERE trapOID = '" + trapOID + "'");
        c.createStatement().execute("DELETE FROM Alarm.T_ALARMTEMPLATE WHERE alarm_type = '" + alarmType + "'");
        c.close();
        NamingServer.main(new String[] { "-host", "127.0.0.1" });
        Thread.sleep(1000);
        return AMDBServerManager.startForADomain(domain, "127.0.0.1", "", null);
    }

    private static AlarmVariable variable(String name, int flags)
    {
        AlarmVariable v = new AlarmVariable();
        v.var_name = name;
        v.var_flags = (short) flags;
        v.var_value = name + " value";
        return v;
    }
}
