package com.novell.zenworks.desktop.inventory.common;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

/**
 * The schema modifier runs a template's create statements only when its check query finds
 * nothing, here on PostgreSQL through the Sybase driver (database from .ci/run).
 */
public class DatabaseSchemaModifierTest
{
    private static final String URL = "jdbc:sybase:Tds:localhost:5432?SERVICENAME=mgmtdb";

    private static int rows(Statement s) throws Exception
    {
        ResultSet rs = s.executeQuery("SELECT count(*) FROM zenworks.schematest");
        rs.next();
        return rs.getInt(1);
    }

    @Test
    public void createsWhatTheCheckDoesNotFindOnce() throws Exception
    {
        Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
        Statement s = c.createStatement();
        s.execute("CREATE SCHEMA IF NOT EXISTS zenworks");
        s.execute("DROP TABLE IF EXISTS zenworks.schematest");

        new DatabaseSchemaModifier("mw_dba", "invpass", "com.sybase.jdbc.SybDriver", URL, InvDBUtils.SYBASE, false)
                .modify("/InvSchemaTest.properties");
        assertEquals(1, rows(s));

        new DatabaseSchemaModifier("mw_dba", "invpass", "com.sybase.jdbc.SybDriver", URL, InvDBUtils.SYBASE, false)
                .modify("/InvSchemaTest.properties");
        assertEquals(1, rows(s));
        c.close();
    }
}
