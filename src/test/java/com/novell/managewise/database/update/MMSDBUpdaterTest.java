package com.novell.managewise.database.update;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Before;
import org.junit.Test;

/**
 * The database updater run as its service start does it, on the PostgreSQL database "mw" that
 * .ci/run prepares (its ServiceName, through the jConnect stand-in), with the version table and the two alarm
 * status tables it works on.
 */
public class MMSDBUpdaterTest
{
    static Connection db() throws Exception
    {
        return DriverManager.getConnection("jdbc:postgresql://localhost:5432/mw", "mw_dba", "invpass");
    }

    @Before
    public void tables() throws Exception
    {
        System.setProperty("db.user", "mw_dba");
        System.setProperty("db.pwd", "invpass");
        System.setProperty("db.server", "localhost");
        System.setProperty("db.port", "5432");
        Connection c = db();
        Statement s = c.createStatement();
        s.execute("DROP SCHEMA IF EXISTS MW_DBA CASCADE");
        s.execute("DROP SCHEMA IF EXISTS HSN CASCADE");
        s.execute("CREATE SCHEMA MW_DBA");
        s.execute("CREATE SCHEMA HSN");
        s.execute("CREATE TABLE MW_DBA.t$DBInfo (internalVersion VARCHAR(20))");
        s.execute("CREATE TABLE HSN.t$HSNAlarmDescendantStatus (id INT)");
        s.execute("CREATE TABLE HSN.t$HSNAlarmObjectStatus (id INT)");
        s.execute("INSERT INTO HSN.t$HSNAlarmObjectStatus VALUES (1), (2)");
        c.close();
    }

    static String[] run(String version) throws Exception
    {
        Connection c = db();
        Statement s = c.createStatement();
        s.execute("DELETE FROM MW_DBA.t$DBInfo");
        PreparedStatement insert = c.prepareStatement("INSERT INTO MW_DBA.t$DBInfo VALUES (?)");
        insert.setString(1, version);
        insert.execute();
        MMSDBUpdater.start(null, new String[0]);
        ResultSet r = s.executeQuery("SELECT internalVersion FROM MW_DBA.t$DBInfo");
        r.next();
        String after = r.getString(1);
        r = s.executeQuery("SELECT count(*) FROM HSN.t$HSNAlarmObjectStatus");
        r.next();
        String rows = r.getString(1);
        c.close();
        return new String[] { after, rows };
    }

    @Test
    public void onlyVersionsBetweenTheTwoReleasesAreUpdatedAndAFailedUpdateIsRolledBack() throws Exception
    {
        // older than the first release and already updated: nothing is touched
        assertEquals("2.500.20010101", run("2.500.20010101")[0]);
        assertEquals("3.002.20030123", run("3.002.20030123")[0]);
        // in between: the tables are emptied and the alarm procedure replaced in one transaction;
        // the procedure text is for the original database, so here the whole update is rolled back
        String[] after = run("3.001.20020901");
        assertEquals("3.001.20020901", after[0]);
        assertEquals("2", after[1]);
    }
}
