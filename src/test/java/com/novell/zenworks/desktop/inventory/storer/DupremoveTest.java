package com.novell.zenworks.desktop.inventory.storer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Scanner;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The storer's database tool (DatabaseOperator's main, "dupremove") on the inventory database,
 * here PostgreSQL reached through the Sybase driver stand-in: the workstations (inventory-db.sql)
 * and the storer's lock table, with WS1 stored twice (storer-db.sql).
 */
public class DupremoveTest
{
    private static final String PASSWORD = "invpass";

    @BeforeClass
    public static void inventory() throws Exception
    {
        Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", PASSWORD);
        Statement s = c.createStatement();
        String[] files = { "/inventory-db.sql", "/storer-db.sql" };
        for (int i = 0; i < files.length; i++)
        {
            Scanner sql = new Scanner(DupremoveTest.class.getResourceAsStream(files[i]), "UTF-8").useDelimiter(";\\s*\n");
            while (sql.hasNext())
            {
                s.execute(sql.next());
            }
        }
        c.close();
    }

    /** Lists the duplicate workstations of the lock table and the workstations named like a pattern. */
    @Test
    public void listsDuplicateAndMatchingWorkstations() throws Exception
    {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try
        {
            DatabaseOperator.main(new String[] { "-host=localhost", "-port=5432", "-user=mw_dba", "-password=" + PASSWORD,
                "-listwsdup", "-listwspattern=WS%" });
        }
        finally
        {
            System.setOut(out);
        }
        String text = buf.toString();
        String dups = text.substring(text.indexOf("Processing for duplicate workstation entries"), text.indexOf("List completed."));
        assertTrue(text, dups.contains("WS1.Sales.Acme.ACME_TREE"));
        assertTrue(text, !dups.contains("WS2"));
        String pattern = text.substring(text.indexOf("listwspattern=WS%"));
        assertTrue(text, pattern.contains("\nWS1\n") && pattern.contains("\nWS2\n"));
    }

    /** Removing the duplicates deletes each lock row of WS1, named twice in the lock table, with its inventory; WS2 and FS1 stay. */
    @Test
    public void removesTheDuplicateWorkstations() throws Exception
    {
        try
        {
            DatabaseOperator.main(new String[] { "-host=localhost", "-port=5432", "-user=mw_dba", "-password=" + PASSWORD, "-remwsdup=*" });
            Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", PASSWORD);
            ResultSet rs = c.createStatement().executeQuery("select (select string_agg(typelessname, ',' order by id$) from mw_dba.t$locktable),"
                + " (select string_agg(name, ',' order by id$) from cim.unitarycomputersystem),"
                + " (select count(*) from cim.computersystemprocessor where groupcomponent = 4294967297)");
            rs.next();
            assertEquals("WS2.Lab.Acme.ACME_TREE,FS1.Acme.ACME_TREE", rs.getString(1));
            assertEquals("WS2,FS1", rs.getString(2));
            assertEquals(0, rs.getInt(3));
            c.close();
        }
        finally
        {
            inventory();
        }
    }

    /** A stored scan's lock row gives the sequence number and scan type the next STR file is checked against. */
    @Test
    public void readsTheLockRowOfAMachine() throws Exception
    {
        DatabaseOperator db = new DatabaseOperator(0, "mgmtdb", "localhost", 5432, "mw_dba", PASSWORD, null, false);
        try
        {
            LockTableData lock = db.getLockTableData(4294967298L);
            assertEquals(7, lock.sequenceNo);
            assertEquals(Parse.FULLSCANREQUIRED, lock.scanType);
            assertEquals(1400, lock.internalVersion);
            assertNull(db.getLockTableData(12345L));
            // the installed product class id in hex, as the product insert writes it
            assertEquals("0000002D", db.getInsProdOid());
        }
        finally
        {
            db.close();
        }
    }
}
