package com.novell.application.zenworks.services.database;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

/**
 * The logging tables, with the foreign keys createTables gives them, are all dropped by
 * deleteTables (on the PostgreSQL database "mgmtdb", in a schema of their own).
 */
public class ZFSDBLogTest
{
    static Connection db() throws Exception
    {
        return DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
    }

    @Test
    public void deleteTablesDropsEveryTable() throws Exception
    {
        Connection c = db();
        Statement s = c.createStatement();
        s.execute("DROP SCHEMA IF EXISTS zfslog CASCADE");
        s.execute("CREATE SCHEMA zfslog");
        s.execute("SET search_path TO zfslog");
        s.execute("CREATE TABLE SERVERS (SERVERID INTEGER PRIMARY KEY)");
        s.execute("CREATE TABLE SERVERIP (SERVERIPKEY SERIAL PRIMARY KEY, SERVERID INTEGER NOT NULL REFERENCES SERVERS)");
        s.execute("CREATE TABLE PACKAGES (PACKAGEGUID CHAR(36) PRIMARY KEY)");
        s.execute("CREATE TABLE POLICIES (POLICYID INTEGER PRIMARY KEY)");
        s.execute("CREATE TABLE PACKAGEACTION (PACKAGEACTIONID SERIAL PRIMARY KEY, "
            + "PACKAGEGUID CHAR(36) NOT NULL REFERENCES PACKAGES, SERVERID INTEGER NOT NULL REFERENCES SERVERS)");
        s.execute("CREATE TABLE POLICYACTION (POLICYACTIONKEY SERIAL PRIMARY KEY, "
            + "POLICYID INTEGER NOT NULL REFERENCES POLICIES, SERVERID INTEGER NOT NULL REFERENCES SERVERS)");
        s.execute("CREATE TABLE SOFTWARECOMPONENTACTION (SOFTWARECOMPONENTACTIONKEY SERIAL PRIMARY KEY, "
            + "PACKAGEACTIONID INTEGER NOT NULL REFERENCES PACKAGEACTION)");
        ZFSDBLog.setConnection(c);
        try
        {
            ZFSDBLog.deleteTables();
        }
        finally
        {
            ZFSDBLog.closeConnection();
        }
        c = db();
        ResultSet r = c.createStatement().executeQuery(
            "SELECT count(*) FROM information_schema.tables WHERE table_schema = 'zfslog'");
        r.next();
        assertEquals(0, r.getInt(1));
        c.createStatement().execute("DROP SCHEMA zfslog CASCADE");
        c.close();
    }
}
