package com.novell.zenworks3x.desktop.inventory.dbexport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The command-line export's start (isolated mode) on the inventory database, here PostgreSQL
 * reached through the Sybase driver: it reads DBExport.properties and the .cfg file it names,
 * offers the database's sites, takes the typed choice and builds the filter SQL.
 * The database comes from .ci/run (role mw_dba, database mgmtdb on localhost:5432).
 */
public class DBExportTest
{
    private static final String PASSWORD = "invpass";

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private final InputStream stdin = System.in;

    @BeforeClass
    public static void sites() throws Exception
    {
        Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", PASSWORD);
        Statement s = c.createStatement();
        s.execute("CREATE SCHEMA IF NOT EXISTS zenworks");
        s.execute("CREATE TABLE IF NOT EXISTS zenworks.site (siteid integer PRIMARY KEY, sitename varchar(64))");
        s.execute("INSERT INTO zenworks.site VALUES (1, 'Provo'), (2, 'Bangalore') ON CONFLICT DO NOTHING");
        c.close();
    }

    @After
    public void restoreInput()
    {
        System.setIn(stdin);
    }

    private String exportFiles() throws Exception
    {
        File props = dir.newFile("DBExport.properties");
        FileWriter w = new FileWriter(props);
        w.write("DBVendor=SYBASE\nDBUser=mw_dba\nDBPassword=" + PASSWORD
                + "\nDBIPAddress=localhost\nDBPort=5432\nDECfgFile=DBExport.cfg\n");
        w.close();
        w = new FileWriter(new File(dir.getRoot(), "DBExport.cfg"));
        w.write("IncludeEntriesWhere=(ZENOperatingSystem.Name!='xq7nomatch')\n"
                + "ZENOperatingSystem.Name=ZENOperatingSystem.Name\n");
        w.close();
        return props.getPath();
    }

    @Test
    public void takesTheTypedSiteIntoTheFilter() throws Exception
    {
        String props = exportFiles();
        System.setIn(new ByteArrayInputStream("2\n".getBytes()));

        IsolatedUserInput input = new IsolatedUserInput(props, new File(dir.getRoot(), "out.csv").getPath());

        assertTrue(input.filterQuery, input.filterQuery.startsWith("SELECT UnitaryComputerSystem.id$"));
        assertTrue(input.filterQuery, input.filterQuery.indexOf("site.siteid IN (2)") > 0);
        assertTrue(input.filterQuery, input.filterQuery.indexOf("ZENOperatingSystem.Name ='xq7nomatch'") > 0);
        assertEquals(1, input.selectedAttributes.size());
    }

    @Test
    public void allSitesLeavesTheSiteOutAndANumberPastTheListIsRefused() throws Exception
    {
        String props = exportFiles();
        System.setIn(new ByteArrayInputStream("1,0\n".getBytes()));
        IsolatedUserInput input = new IsolatedUserInput(props, new File(dir.getRoot(), "all.csv").getPath());
        assertEquals(-1, input.filterQuery.indexOf("siteid"));

        System.setIn(new ByteArrayInputStream("3\n".getBytes()));
        try
        {
            new IsolatedUserInput(props, new File(dir.getRoot(), "bad.csv").getPath());
            fail("accepted site 3 of 2");
        }
        catch (DBExportException e)
        {
            assertEquals(1123, e.getExceptionNumber());
        }
    }
}
