package com.novell.managewise.am.disp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.novell.managewise.am.api.AMServer;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.db.manager.AMDBServerManager;
import com.novell.managewise.am.disp.manager.AMDispEngineManager;
import com.novell.managewise.am.manager.AlarmManagerTest;
import com.novell.managewise.am.sp.core.AMSPManager;
import com.novell.managewise.maps.MapServerFixture;
import com.novell.utility.servicemanager.ManageableService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The disposition of a trap's alarm kind, as the alarm database holds it (archive, launch an
 * application), acts on the alarm: the Alarm Manager archives it, and the disposition engine
 * manager, in a process of its own, reads the disposition from the domain's disposition server
 * and has the application launcher start the program; the engine manager a service starts
 * (startForADomain) subscribes as its program does.
 */
public class TrapDispositionTest
{
    static final String HOST = "127.0.0.36";
    /** enterprise 1.3.6.1.4.1.23, agent 10.1.2.3, specific trap 42 (amTestTrap), two variable bindings */
    static final String TRAP = "304902010004067075626c6963a43c06062b060104011740040a01020302010602012a4302303930"
        + "22301006092b06010401170201000403465331300e06092b0601040117020200020107";
    static File launched;

    @BeforeClass
    public static void database() throws Exception
    {
        System.setProperty("db.user", "mw_dba");
        System.setProperty("db.pwd", "invpass");
        System.setProperty("db.server", "localhost");
        System.setProperty("db.port", "5432");
        Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
        Statement s = c.createStatement();
        s.execute("DROP SCHEMA IF EXISTS Alarm CASCADE");
        AlarmManagerTest.tables("");
        launched = File.createTempFile("launched", "");
        launched.delete();
        launched.mkdir();
        java.sql.PreparedStatement disp = c.prepareStatement("UPDATE Alarm.T_ALARMDISPOSITION SET forwardOption = 0,"
            + " archiveInDatabaseOption = 1, launchType = 1, launchApplication = 'touch', launchApplicationParam = ?"
            + " WHERE alarm_type = 'amTestTrap'");
        disp.setString(1, launched.getPath() + "/%t");
        disp.executeUpdate();
        c.close();
        MapServerFixture.startNaming(HOST);
    }

    @Before
    public void nothingYet() throws Exception
    {
        new File(launched, "amTestTrap").delete();
        Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
        c.createStatement().execute("DELETE FROM Alarm.T_ALARM WHERE alarm_type = 'amTestTrap'");
        c.close();
    }

    /** The file the launched program made, waited for up to ten seconds. */
    static boolean launched(String name) throws InterruptedException
    {
        File f = new File(launched, name);
        for (int i = 0; i < 100 && !f.exists(); i++)
            Thread.sleep(100);
        return f.exists();
    }

    static String archived() throws Exception
    {
        Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
        ResultSet rs = c.createStatement().executeQuery("SELECT summary FROM Alarm.T_ALARM WHERE alarm_type = 'amTestTrap'");
        String summary = rs.next() ? rs.getString(1) : null;
        c.close();
        return summary;
    }

    @Test(timeout = 120000)
    public void aTrapsAlarmIsArchivedAndLaunchesTheProgramOfItsDisposition() throws Exception
    {
        DatagramSocket free = new DatagramSocket(0);
        int port = free.getLocalPort();
        free.close();
        // the Alarm Manager's settings: its own disposition engines off
        File settings = File.createTempFile("alarmmanager", "");
        settings.delete();
        settings.mkdir();
        FileWriter out = new FileWriter(new File(settings, "alarmmanager.properties"));
        out.write("DispositionEngineService=no\nSNMPTrapForwardingService=no\n");
        out.close();
        Process am = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.library.path=" + System.getProperty("java.library.path"), "-Dam.trap.port=" + port,
            "-Ddb.server=localhost", "-Ddb.port=5432", "-Ddb.user=mw_dba", "-Ddb.pwd=invpass",
            "-cp", settings.getPath() + File.pathSeparator + System.getProperty("java.class.path"),
            "com.novell.managewise.am.manager.AlarmManager", "-p", "MW36", "-h", HOST).redirectErrorStream(true).start();
        try
        {
            final BufferedReader log = new BufferedReader(new InputStreamReader(am.getInputStream()));
            for (String line = log.readLine(); line != null && line.indexOf("Alarm Manager Ready") < 0; line = log.readLine())
                ;
            new Thread()
            {
                public void run()
                {
                    try
                    {
                        while (log.readLine() != null)
                            ;
                    }
                    catch (java.io.IOException e)
                    {
                    }
                }
            }.start();

            AMDispEngineManager.main(new String[] { "MW36", HOST });
            byte[] trap = new BigInteger(TRAP, 16).toByteArray();
            new DatagramSocket().send(new DatagramPacket(trap, trap.length, InetAddress.getByName("127.0.0.1"), port));

            assertTrue(launched("amTestTrap"));
            assertEquals("Server FS1 down (7)", archived());
        }
        finally
        {
            am.destroy();
        }
    }

    @Test(timeout = 60000)
    public void theManagerAServiceStartsSubscribesToo() throws Exception
    {
        AMSPManager.startForADomain("SV36", HOST, "", null);
        ManageableService db = AMDBServerManager.startForADomain("SV36", HOST, "", null);
        AMDispEngineManager.startForADomain("SV36", HOST, "", null);
        Alarm alarm = AlarmForwarderTest.alarm(0);
        alarm.alarm_generator_type = "SNMP";
        alarm.alarm_category = "AMTEST-MIB";
        alarm.alarm_type = "amTestTrap";
        AMServer client = new AMServer();
        client.connect("SV36", HOST);
        client.injectAlarm(null, alarm);

        assertTrue(launched("amTestTrap"));
        db.stop(null);
    }
}
