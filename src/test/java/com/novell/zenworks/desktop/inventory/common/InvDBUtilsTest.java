package com.novell.zenworks.desktop.inventory.common;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The inventory database version tool (its main) on a database without inventory tables, the empty
 * database zonedb of .ci/run reached through the Sybase driver stand-in: the missing tables of the
 * version queries are errors the tool knows (Sybase's 2706), so it reports version 0.
 */
public class InvDBUtilsTest
{
    @Test
    public void aDatabaseWithoutInventoryTablesIsVersionZero() throws Exception
    {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try
        {
            InvDBUtils.main(new String[] { "mw_dba", "invpass", "com.sybase.jdbc.SybDriver",
                "jdbc:sybase:Tds:localhost:5432?SERVICENAME=zonedb", "0" });
        }
        finally
        {
            System.setOut(stdout);
        }
        assertTrue(out.toString(), out.toString().contains("Version = 0"));
        assertTrue(out.toString(), !out.toString().contains("SQL state"));
    }
}
