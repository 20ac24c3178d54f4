package com.novell.zenworks.inventory.database.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The inventory database stop: its main signs in with the user, password, host and port of the
 * properties file it is given, through the driver stand-in on the test database, and sends its
 * stop statement, which the test database answers with a syntax error.
 */
public class StopDBTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private final PrintStream stdout = System.out;

    @After
    public void restoreOut()
    {
        System.setOut(stdout);
    }

    /** The properties file of the test database's user, password, host and port. */
    private File properties() throws Exception
    {
        File properties = dir.newFile("StopDB.properties");
        FileWriter w = new FileWriter(properties);
        w.write("DBA_USER=mw_dba\nDBA_PASSWORD=invpass\nDB_PORT=5432\nDB_LOCATION=localhost\n");
        w.close();
        return properties;
    }

    @Test
    public void signsInFromThePropertiesAndSendsTheStop() throws Exception
    {
        File properties = properties();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));

        StopDB.main(new String[] { properties.getPath() });

        String printed = out.toString();
        assertTrue(printed, printed.contains(": Connection established"));
        assertTrue(printed, printed.contains("syntax error at or near \"stop\""));
    }

    @Test
    public void closesItsConnectionWhenTheStopIsRefused() throws Exception
    {
        File properties = properties();
        System.setOut(new PrintStream(new ByteArrayOutputStream(), true));
        Connection watch = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
        try
        {
            int before = sessions(watch);

            StopDB.main(new String[] { properties.getPath() });

            int after = sessions(watch);
            for (int i = 0; i < 50 && after != before; i++)
            {
                Thread.sleep(100);
                after = sessions(watch);
            }
            assertEquals(before, after);
        }
        finally
        {
            watch.close();
        }
    }

    private static int sessions(Connection watch) throws Exception
    {
        ResultSet rs = watch.createStatement().executeQuery(
            "select count(*) from pg_stat_activity where usename = 'mw_dba' and pid <> pg_backend_pid()");
        rs.next();
        int count = rs.getInt(1);
        rs.close();
        return count;
    }
}
