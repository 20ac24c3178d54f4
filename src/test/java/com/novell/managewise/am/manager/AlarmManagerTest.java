package com.novell.managewise.am.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.novell.managewise.am.AlarmTables;
import com.novell.managewise.am.api.AMServer;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.db.disp.MWAMDisposition;
import com.novell.managewise.am.db.disp.MWAMDispositionHelper;
import com.novell.managewise.am.db.manager.AMDBServerManager;
import com.novell.managewise.am.disp.AlarmRecorder;
import com.novell.managewise.am.disp.forwarder.SNMPTrapForwarder;
import com.novell.managewise.am.snmp.base.SNMPTrap;
import com.novell.managewise.am.snmp.injector.SNMPTrapInjector;
import com.novell.managewise.am.snmp.receiver.SNMPTrapReceiver;
import com.novell.managewise.am.sp.core.AMSPManager;
import com.novell.managewise.utility.CORBADomain;
import com.novell.orb.service.naming.NamingServer;
import com.novell.utility.servicemanager.ManageableService;

import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.Properties;

import org.junit.Test;

/**
 * The alarm manager's start sequence for a domain (its native library load aside): the database
 * servers registered in the domain are found by the manager, the disposition is read over the ORB,
 * and a version 1 trap sent to the injector's port comes out as an alarm of its template (the summary
 * made of the template's SUMMARY and ARGUMENTS) to the domain's subscribers and is forwarded by the SNMP trap forwarder to the disposition's target.
 */
public class AlarmManagerTest
{
    /** enterprise 1.3.6.1.4.1.23, agent 10.1.2.3, specific trap 42, two variable bindings */
    static final String TRAP = "304902010004067075626c6963a43c06062b060104011740040a01020302010602012a4302303930"
        + "22301006092b06010401170201000403465331300e06092b0601040117020200020107";

    @Test
    public void startsItsServersAndInjectsAndForwardsATrap() throws Exception
    {
        System.setProperty("db.user", "mw_dba");
        System.setProperty("db.pwd", "invpass");
        System.setProperty("db.server", "localhost");
        System.setProperty("db.port", "5432");
        System.setProperty("am.trap.port", "0");
        DatagramSocket target = new DatagramSocket(0);
        target.setSoTimeout(5000);
        tables("127.0.0.2:" + target.getLocalPort());
        NamingServer.main(new String[] { "-host", "127.0.0.1" });
        Thread.sleep(1000);

        AlarmManager am = AlarmManager.createAlarmManagerFromArgs(new String[] { "-p", "AMTEST", "-h", "127.0.0.1" });
        am.setServicesFlags();
        AMSPManager.startForADomain("AMTEST", "127.0.0.1", "", null);
        AlarmRecorder recorder = new AlarmRecorder();
        AMServer client = new AMServer();
        client.connect("AMTEST", "127.0.0.1");
        client.subscribe("recorder", null, recorder, null);

        ManageableService db = AMDBServerManager.startForADomain("AMTEST", "127.0.0.1", "", null);
        assertTrue(am.isTemplateServerRunning());
        assertTrue(am.isDispDataServerRunning());
        MWAMDisposition disp = MWAMDispositionHelper.narrow(CORBADomain.getInstanceForNamingServiceHost("AMTEST",
            "127.0.0.1").getServiceReference(MWAMDispositionHelper.id(), "DispositionServer[AMTEST]"));
        assertEquals("127.0.0.2:" + target.getLocalPort(), disp.GetDisposition("SNMP", "AMTEST-MIB", "amTestTrap").forwardTarget);

        SNMPTrapForwarder forwarder = new SNMPTrapForwarder("AMTEST", "127.0.0.1");
        forwarder.start();
        SNMPTrapInjector.setInboundSP(AMSPManager.getInboundSP());
        SNMPTrapInjector injector = (SNMPTrapInjector) SNMPTrapInjector.startForADomain("AMTEST", "127.0.0.1", "", null);
        byte[] trap = new BigInteger(TRAP, 16).toByteArray();
        new DatagramSocket().send(new DatagramPacket(trap, trap.length, InetAddress.getByName("127.0.0.1"), injector.getPort()));

        assertEquals(1, recorder.waitFor(1, 5000));
        Alarm alarm = (Alarm) recorder.alarms.elementAt(0);
        assertEquals("amTestTrap", alarm.alarm_type);
        assertEquals(4, alarm.severity);
        assertEquals("10.1.2.3", alarm.source_address);
        assertEquals("Server FS1 down (7)", alarm.summary);

        DatagramPacket p = new DatagramPacket(new byte[1500], 1500);
        target.receive(p);
        SNMPTrap forwarded = SNMPTrapReceiver.decode(p.getData(), 0, p.getLength());
        assertEquals(42, forwarded.specificType);
        assertEquals(2, forwarded.varBinds.length);

        injector.stop(null);
        forwarder.stop();
        db.stop(null);
        assertFalse(am.isDispDataServerRunning());
    }

    /** The alarm database (alarm.sql, beside the map tables) with the alarm kinds of the tests. */
    public static void tables(String forwardTarget) throws Exception
    {
        Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
        Statement s = c.createStatement();
        AlarmTables.create(s);
        s.execute("DELETE FROM Alarm.T_ALARMMIBDATA WHERE trapOID = '.1.3.6.1.4.1.23.0.42'");
        s.execute("INSERT INTO Alarm.T_ALARMMIBDATA VALUES ('.1.3.6.1.4.1.23.0.42', 'SNMP', 'AMTEST-MIB', 'amTestTrap')");
        s.execute("DELETE FROM Alarm.T_ALARMTEMPLATE WHERE alarm_type = 'amTestTrap'");
        s.execute("INSERT INTO Alarm.T_ALARMTEMPLATE VALUES (4201, 'SNMP', 'AMTEST-MIB', 'amTestTrap', 1, 4)");
        s.execute("DELETE FROM Alarm.T_ALARMTEMPLATEVARIABLE WHERE template_ObjID = 4201");
        s.execute("INSERT INTO Alarm.T_ALARMTEMPLATEVARIABLE VALUES (4201, 0, 0, 'SUMMARY', 4, 'Server %s down (%d)', 4, ''),"
                  + " (4201, 0, 0, 'ARGUMENTS', 4, '0,1', 4, '')");
        s.execute("DELETE FROM Alarm.T_ALARMDISPOSITION WHERE alarm_type = 'amTestTrap'");
        PreparedStatement disp = c.prepareStatement("INSERT INTO Alarm.T_ALARMDISPOSITION (disp_ObjID, alarm_generator_type,"
            + " alarm_category, alarm_type, state, severity, forwardOption, forwardTarget) VALUES (4202, 'SNMP', 'AMTEST-MIB', 'amTestTrap', 1, 4, 2, ?)");
        disp.setString(1, forwardTarget);
        disp.execute();
        c.close();
    }

    /** "SapingForTargets" decides whenever it is there, even when it is not "yes". */
    @Test
    public void sapingKeyWinsOverTheSecondSpelling()
    {
        Properties props = new Properties();
        props.setProperty("SapingForTargets", "no");
        props.setProperty("SappingForTargets", "yes");
        props.setProperty("IgnoreUnknownTraps", "NO");
        AlarmManager.setOptionsFromProperties(props);
        assertFalse(AlarmManager.bSapping);
        assertFalse(AlarmManager.bIgnoreUnknownTraps);

        AlarmManager.setOptionsFromProperties(new Properties());
        assertTrue(AlarmManager.bIgnoreUnknownTraps);
    }

    /** The settings file is looked up on the class path (the program's /alarmmanager.properties). */
    @Test
    public void readsItsSettingsFromTheClassPath()
    {
        Properties props = AlarmManager.loadPropertyFile("/com/novell/managewise/am/manager/AlarmManagerTest.properties");
        assertEquals("yes", props.getProperty("SapingForTargets"));
    }
}
