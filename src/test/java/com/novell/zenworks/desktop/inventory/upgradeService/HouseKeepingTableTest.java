package com.novell.zenworks.desktop.inventory.upgradeService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The housekeeping table tool's release check (action 4) on the inventory database, here
 * PostgreSQL reached through the Sybase driver: the housekeeping row's version 5.3 is reported as
 * the 6.5 database (DB_VER_ZFD65); its create (action 0) makes the table in its dbspace, its view and
 * the default row, granted to the inventory database's reader and updater roles. The table and view
 * are dropped afterwards, as the shared test database holds no inventory schema. The database and
 * the roles come from .ci/run (role mw_dba, mgmtdb, mw_reader, mw_updater).
 */
public class HouseKeepingTableTest
{
    private static final String URL = "jdbc:postgresql://localhost:5432/mgmtdb";

    private final PrintStream stdout = System.out;

    @Before
    public void makeHouseKeepingRow() throws Exception
    {
        sql("CREATE TABLE mw_dba.t$HouseKeeping (ProductID INTEGER PRIMARY KEY, Caption VARCHAR(64),"
                + " Description VARCHAR(254), Version VARCHAR(64) NOT NULL, State BIGINT NOT NULL,"
                + " LastModifiedDate CHAR(25))",
            "CREATE VIEW mw_dba.HouseKeeping AS SELECT * FROM mw_dba.t$HouseKeeping",
            "INSERT INTO mw_dba.t$HouseKeeping VALUES (100, 'ZENworks Inventory', NULL, '5.3', 1, NULL)");
    }

    @After
    public void dropHouseKeeping() throws Exception
    {
        System.setOut(stdout);
        sql("DROP VIEW IF EXISTS mw_dba.HouseKeeping", "DROP TABLE IF EXISTS mw_dba.t$HouseKeeping");
    }

    @Test
    public void reportsTheReleaseOfTheHouseKeepingRow() throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));

        HouseKeepingTable.main(new String[] { "0", "localhost", "5432", "jdbc:sybase:Tds", "mw_dba", "invpass",
                "com.sybase.jdbc.SybDriver", "4" });

        assertTrue(out.toString(), out.toString().contains(
                "getDBReleaseVersion() returned " + HouseKeepingTable.DB_VER_ZFD65));
    }

    @Test
    public void createsTheTableAndItsDefaultRow() throws Exception
    {
        dropHouseKeeping();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));

        HouseKeepingTable.main(new String[] { "0", "localhost", "5432", "jdbc:sybase:Tds", "mw_dba", "invpass",
                "com.sybase.jdbc.SybDriver", "0" });

        System.setOut(stdout);
        assertTrue(out.toString(), !out.toString().contains("'isSuccessfull' : false"));
        Connection c = DriverManager.getConnection(URL, "mw_dba", "invpass");
        ResultSet rs = c.createStatement().executeQuery("SELECT ProductID, Version, State, LastModifiedDate FROM mw_dba.HouseKeeping");
        assertTrue(rs.next());
        assertEquals(100, rs.getInt(1));
        assertEquals("5.3", rs.getString(2));
        assertEquals(1, rs.getInt(3));
        assertTrue(rs.getString(4), rs.getString(4).startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
        c.close();
    }

    @Test
    public void reportsAFailedAction() throws Exception
    {
        PrintStream stderr = System.err;
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        System.setErr(new PrintStream(err, true));
        try
        {
            HouseKeepingTable.main(new String[] { "0", "localhost", "5432", "jdbc:sybase:Tds", "mw_dba", "invpass",
                    "com.sybase.jdbc.SybDriver", "2", "5.3", "ready" });
        }
        finally
        {
            System.setErr(stderr);
        }
        assertTrue(err.toString(), err.toString().contains("Action failed"));
    }

    private static void sql(String... statements) throws Exception
    {
        Connection c = DriverManager.getConnection(URL, "mw_dba", "invpass");
        try
        {
            Statement s = c.createStatement();
            for (String statement : statements)
                s.execute(statement);
        }
        finally
        {
            c.close();
        }
    }
}
