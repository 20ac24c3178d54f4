package com.novell.managewise.am;

import com.novell.managewise.am.snapins.AlarmSiteFixture;

import java.sql.Connection;
import java.sql.Statement;

/**
 * Shared by the alarm tests: the alarm tables of the alarm database as alarm.sql (beside the map
 * tables) makes them.
 */
public class AlarmTables
{
    /** Makes the alarm tables and procedures that are not there yet. */
    public static void create(Statement s) throws Exception
    {
        s.execute(new java.util.Scanner(AlarmTables.class.getResourceAsStream(
            "/com/novell/managewise/maps/atlasdb/alarm.sql"), "UTF-8").useDelimiter("\\A").next());
    }

    /** The alarm tables made anew, without rows: a connection to the alarm database, with the database servers' settings for it. */
    public static Connection empty() throws Exception
    {
        Connection c = AlarmSiteFixture.database();
        Statement s = c.createStatement();
        s.execute("DROP SCHEMA IF EXISTS Alarm CASCADE");
        create(s);
        return c;
    }
}
