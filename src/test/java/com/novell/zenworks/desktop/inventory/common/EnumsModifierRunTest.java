package com.novell.zenworks.desktop.inventory.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

/**
 * The enum table modifier as the upgrade service runs it: it finds a 3.x database (no housekeeping
 * table) and runs the statements of /Enums_3x.properties (test data) on PostgreSQL through the Sybase
 * driver (database from .ci/run).
 */
public class EnumsModifierRunTest
{
    @Test
    public void runsTheEnumStatementsOfThe3xFile() throws Exception
    {
        Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
        Statement s = c.createStatement();
        s.execute("CREATE SCHEMA IF NOT EXISTS zenworks");
        s.execute("DROP TABLE IF EXISTS zenworks.enumtest");

        assertTrue(DatabaseEnumsModifier.modifyEnumTables("com.sybase.jdbc.SybDriver",
                "jdbc:sybase:Tds:localhost:5432?ServiceName=mgmtdb", InvDBUtils.SYBASE, "mw_dba", "invpass", null));

        ResultSet rs = s.executeQuery("SELECT count(*) FROM zenworks.enumtest");
        rs.next();
        assertEquals(2, rs.getInt(1));
        c.close();
    }
}
