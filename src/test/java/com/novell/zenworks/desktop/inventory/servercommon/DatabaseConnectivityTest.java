package com.novell.zenworks.desktop.inventory.servercommon;

import static org.junit.Assert.*;

import org.junit.Test;

public class DatabaseConnectivityTest
{
    private static void check(String driver, String url) throws Exception
    {
        ZenDatabaseObject db = new ZenDatabaseObject("mw_dba", "invpass".getBytes("ISO8859-1"), driver, 0, url);
        new DatabaseConnectivity().checkVersion(db);
    }

    @Test
    public void aDatabaseThatDoesNotAnswerIsNotConnected() throws Exception
    {
        try {
            check("com.sybase.jdbc.SybDriver", "jdbc:sybase:Tds:127.0.0.1:1?SERVICENAME=mgmtdb");
            fail("nothing listens on port 1");
        } catch (ZENDatabaseConnectivityException e) {
            // the server configuration compares the text alone
            assertEquals("NOT CONNECTED", e.toString());
        }
    }

    @Test
    public void anUnknownDriverClassIsReported() throws Exception
    {
        try {
            check("no.such.Driver", "jdbc:sybase:Tds:127.0.0.1:1?SERVICENAME=mgmtdb");
            fail("the driver class is missing");
        } catch (ZENDatabaseConnectivityException e) {
            assertEquals("Error connecting to the db: ClassNotFoundException", e.toString());
        }
    }

    @Test
    public void aDatabaseObjectWithNoPasswordIsTriedWithTheDefaultAccount() throws Exception
    {
        ZenDatabaseObject db = new ZenDatabaseObject("mw_dba", null, "com.sybase.jdbc.SybDriver", 0,
            "jdbc:sybase:Tds:127.0.0.1:1?SERVICENAME=mgmtdb");
        try {
            new DatabaseConnectivity().checkVersion(db);
            fail("nothing listens on port 1");
        } catch (ZENDatabaseConnectivityException e) {
            assertEquals("NOT CONNECTED", e.toString());
        }
    }
}
