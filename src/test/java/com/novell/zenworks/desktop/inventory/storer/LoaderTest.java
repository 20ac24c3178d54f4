package com.novell.zenworks.desktop.inventory.storer;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Scanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The standalone storer (Loader): its main thread reads the map and association tables before it
 * goes to the database, and stops when a table cannot be read. As a service (database from the
 * location policy, here PostgreSQL through the Sybase driver stand-in) it stores nothing into a
 * database whose housekeeping table does not say it is ready.
 */
public class LoaderTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void stopsWhenTheMapCannotBeRead() throws Exception
    {
        File temp = dir.newFolder("str");
        File map = new File(dir.getRoot(), "map.ser");
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try
        {
            Loader.main(new String[] { "-temp", temp.getPath(), "-map", map.getPath(), "-dbloc", "localhost", "-once" });
            Thread[] threads = new Thread[Thread.activeCount() + 5];
            int n = Thread.enumerate(threads);
            for (int i = 0; i < n; i++)
            {
                if ("Storer Main Thread".equals(threads[i].getName()))
                    threads[i].join(20000);
            }
        }
        finally
        {
            System.setOut(out);
        }
        String text = buf.toString();
        assertTrue(text, text.contains("Map file=   " + map.getPath()));
        assertTrue(text, text.contains("Storer: could not read the map file " + map.getPath()));
        assertTrue(text, !text.contains("Trying to connect"));
    }

    private static void write(File f, Hashtable table) throws Exception
    {
        ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(f));
        out.writeObject(table);
        out.close();
    }

    @Test
    public void storesNothingWhileTheDatabaseIsNotReady() throws Exception
    {
        Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
        Statement st = c.createStatement();
        Scanner sql = new Scanner(LoaderTest.class.getResourceAsStream("/storer-db.sql"), "UTF-8").useDelimiter(";\\s*\n");
        while (sql.hasNext())
            st.execute(sql.next());
        c.close();

        File temp = dir.newFolder("dbdir");
        File str = new File(temp, "ws1_0_13.str");
        str.createNewFile();
        File map = new File(dir.getRoot(), "map.ser");
        File ass = new File(dir.getRoot(), "ass.ser");
        write(map, new Hashtable());
        write(ass, new Hashtable());
        DBPolicy policy = new DBPolicy();
        policy.driver = "com.sybase.jdbc.SybDriver";
        policy.user = "mw_dba";
        policy.password = "invpass";
        policy.sid = "";
        policy.setURL("jdbc:sybase:Tds:localhost:5432?ServiceName=mgmtdb", 0);
        StorerServiceInit.dbPolicy = policy;

        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try
        {
            new MainThread(temp.getPath(), map.getPath(), "localhost", ass.getPath(), false, false, 100, null).run();
        }
        finally
        {
            System.setOut(out);
        }
        String text = buf.toString();
        assertTrue(text, text.contains("Successfully connected to the database"));
        assertTrue(text, text.contains("Storer: the database is not ready (state 102)"));
        assertTrue(str.exists());
    }
}
