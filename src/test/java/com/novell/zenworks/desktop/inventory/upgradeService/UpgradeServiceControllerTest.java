package com.novell.zenworks.desktop.inventory.upgradeService;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The upgrade service controller's run (its main: database address, URL, user, password, driver,
 * type) on the inventory database, here PostgreSQL through the Sybase driver stand-in: its state
 * table (UpgradeServiceStates) starts the operations, checks the housekeeping row and, for a
 * database already in the ready state, only frees its resources; a state it does not know is
 * reported as the upgrade error. The housekeeping table is made here in PostgreSQL's syntax.
 */
public class UpgradeServiceControllerTest
{
    private static final String URL = "jdbc:postgresql://localhost:5432/mgmtdb";

    private final PrintStream stdout = System.out;

    @Before
    public void makeHouseKeeping() throws Exception
    {
        sql("DROP VIEW IF EXISTS mw_dba.HouseKeeping", "DROP TABLE IF EXISTS mw_dba.t$HouseKeeping",
            "CREATE TABLE mw_dba.t$HouseKeeping (ProductID INTEGER PRIMARY KEY, Caption VARCHAR(64),"
                + " Description VARCHAR(254), Version VARCHAR(64) NOT NULL, State BIGINT NOT NULL,"
                + " LastModifiedDate CHAR(25))",
            "CREATE VIEW mw_dba.HouseKeeping AS SELECT * FROM mw_dba.t$HouseKeeping");
    }

    @After
    public void dropHouseKeeping() throws Exception
    {
        System.setOut(stdout);
        sql("DROP VIEW IF EXISTS mw_dba.HouseKeeping", "DROP TABLE IF EXISTS mw_dba.t$HouseKeeping");
    }

    @Test
    public void leavesAReadyDatabaseAsItIs() throws Exception
    {
        sql("INSERT INTO mw_dba.t$HouseKeeping VALUES (100, 'ZENworks Inventory', NULL, '5.3', 8, NULL)");

        String out = run();

        assertTrue(out, out.contains("The database has already been set to the Ready state."));
        assertTrue(out, out.contains("The Upgrade service is trying to free the resources."));
        assertTrue(out, !out.contains("An error occurred."));
    }

    @Test
    public void reportsAnUnknownState() throws Exception
    {
        sql("INSERT INTO mw_dba.t$HouseKeeping VALUES (100, 'ZENworks Inventory', NULL, '5.3', 9, NULL)");

        String out = run();

        assertTrue(out, out.contains("An error occurred. The Upgrade service will exit now."));
        assertTrue(out, out.contains("The Upgrade service is trying to free the resources."));
    }

    private String run()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        UpgradeServiceController.main(new String[] { "localhost", "jdbc:sybase:Tds:localhost:5432?ServiceName=mgmtdb",
                "mw_dba", "invpass", "com.sybase.jdbc.SybDriver", "0" });
        System.setOut(stdout);
        return out.toString();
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
