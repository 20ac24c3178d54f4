package com.novell.zenworks.desktop.inventory.api;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;

import org.junit.After;
import org.junit.Test;

import com.novell.zenworks.desktop.inventory.dbexport.DBExportTest;

/**
 * The database layout the query API reports (the quick report picks its attribute tree by it):
 * read from the release in the database's housekeeping row.
 */
public class KyotoInventoryVersionTest
{
    private static final String URL = "jdbc:postgresql://localhost:5432/mgmtdb";

    private static int versionOf(String release, int readyState) throws Exception
    {
        Connection c = DriverManager.getConnection(URL, "mw_dba", "invpass");
        Statement s = c.createStatement();
        s.execute("CREATE SCHEMA IF NOT EXISTS mw_dba");
        s.execute("DROP TABLE IF EXISTS mw_dba.housekeeping");
        s.execute("CREATE TABLE mw_dba.housekeeping (productid integer, version varchar(16), state integer)");
        PreparedStatement insert = c.prepareStatement("INSERT INTO mw_dba.housekeeping VALUES (100, ?, ?)");
        insert.setString(1, release);
        insert.setInt(2, readyState);
        insert.execute();
        c.close();

        KyotoInventory inventory = new KyotoInventory(KyotoInventory.SYBASE);
        inventory.setJdbcDriver("org.postgresql.Driver");
        inventory.setJdbcUrl(URL);
        inventory.setJdbcUser("mw_dba");
        inventory.setJdbcPassword("invpass");
        return inventory.getDBVersion();
    }

    /** Other tests' inventory has no housekeeping row. */
    @After
    public void dropHousekeeping() throws Exception
    {
        Connection c = DriverManager.getConnection(URL, "mw_dba", "invpass");
        c.createStatement().execute("DROP TABLE IF EXISTS mw_dba.housekeeping");
        c.close();
    }

    @Test
    public void releasesMapToTheirLayouts() throws Exception
    {
        // desktop management 4 (4.x) has the PROM layout, 6.5 (5.x) the MIDAS one
        assertEquals(KyotoInventory.PROM_DB, versionOf("4", 5));
        assertEquals(KyotoInventory.MIDAS_DB, versionOf("5", 12));
    }

    @Test
    public void aMachineWithoutAnOperatingSystemRowHasNoType() throws Exception
    {
        DBExportTest.inventory();
        versionOf("5.3", 19);
        // the test inventory has no machine 1, so no operating system row either
        KyotoInventoryQuery query = new KyotoInventoryQuery(KyotoInventory.SYBASE);
        query.setJDBCConnection("com.sybase.jdbc.SybDriver", "jdbc:sybase:Tds:localhost:5432?ServiceName=mgmtdb", "mw_dba", "invpass");
        query.setUCSObjectID(1L);
        assertEquals(-1, query.getOperatingSystemType());
        query.closeConnection();
    }

    @Test
    public void anUnquotedValueOfAQueryIsComparedAsAValue() throws Exception
    {
        DBExportTest.inventory();
        versionOf("5.3", 19);
        KyotoInventoryQuery query = new KyotoInventoryQuery(KyotoInventory.SYBASE);
        query.setJDBCConnection("com.sybase.jdbc.SybDriver", "jdbc:sybase:Tds:localhost:5432?ServiceName=mgmtdb", "mw_dba", "invpass");
        query.executeQuery("(ZENOperatingSystem.Name=Linux)", KyotoInventory.BOTH_SERVERS_DESKTOPS);
        assertEquals("WS2.4294967298", query.getQueryResult(0)[0]);
        assertEquals(1, query.getQueryResultCount());
        query.executeQuery("(Processor.Family=17) AND (ZENOperatingSystem.Name=\"Windows XP\")", KyotoInventory.BOTH_SERVERS_DESKTOPS);
        assertEquals("WS1.4294967297", query.getQueryResult(0)[0]);
        assertEquals(1, query.getQueryResultCount());
        query.closeConnection();
    }

    @Test
    public void aSecondQueryGivesTheSameRevisedQuery() throws Exception
    {
        KyotoInventory inventory = new KyotoInventory(KyotoInventory.SYBASE);
        inventory.generateSQLQuery("(Processor.Family=98)", 0, true);
        inventory.generateSQLQuery("(Processor.Family=98)", 0, true);
        assertEquals("(CIM.Processor.Family=98)", inventory.getRevisedUserQuery());
    }
}
