package com.novell.managewise.am.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.novell.managewise.am.db.manager.AMAlarmUpdaterManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

/**
 * The CIM id updater as its program starts, on the PostgreSQL database (through the jConnect
 * stand-in) with the map tables and the alarm database (maps.sql, alarm.sql): it opens the database
 * and starts a migration pass for the MAC rows, whose CIM lookup calls the map's name function.
 */
public class AMAlarmUpdaterManagerTest
{
    static Connection db() throws Exception
    {
        return DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
    }

    static long count(Statement s, String sql) throws Exception
    {
        ResultSet r = s.executeQuery(sql);
        r.next();
        return r.getLong(1);
    }

    @Test
    public void aFailedMigrationPassKeepsTheMacRows() throws Exception
    {
        System.setProperty("db.user", "mw_dba");
        System.setProperty("db.pwd", "invpass");
        System.setProperty("db.server", "localhost");
        System.setProperty("db.port", "5432");
        Connection c = db();
        Statement s = c.createStatement();
        s.execute("DROP SCHEMA IF EXISTS Alarm CASCADE");
        for (String file : new String[] { "maps.sql", "alarm.sql" })
            s.execute(new java.util.Scanner(getClass().getResourceAsStream("/com/novell/managewise/maps/atlasdb/" + file),
                "UTF-8").useDelimiter("\\A").next());
        s.execute("INSERT INTO Alarm.T_Alarm (alarm_ObjID, source_address, affected_object_id, affected_object_name)"
                  + " VALUES (1, '10.0.0.5', 0, '')");
        s.execute("INSERT INTO Alarm.T_AlarmIDtoMAC VALUES (1, '00:11:22:33:44:55')");

        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        AMAlarmUpdaterManager manager = new AMAlarmUpdaterManager();
        try
        {
            Thread t = new Thread(manager, "AMAlarmUpdaterManager");
            t.start();
            Thread.sleep(3000);
            manager.stopService();
        }
        finally
        {
            System.setErr(err);
        }

        // the pass reached the CIM lookup, whose map name function the alarm database has; no computer
        // of the topology has the MAC address, so the MAC row and the alarm stay as they were
        assertTrue(printed.toString(), printed.toString().toLowerCase().indexOf("getprioritizedname") < 0);

        assertEquals(1, count(s, "SELECT count(*) FROM Alarm.T_AlarmIDtoMAC"));
        assertEquals(0, count(s, "SELECT affected_object_id FROM Alarm.T_Alarm WHERE alarm_ObjID = 1"));
        c.close();
    }
}
