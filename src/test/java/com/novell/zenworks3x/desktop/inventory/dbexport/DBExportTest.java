package com.novell.zenworks3x.desktop.inventory.dbexport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;
import java.util.Scanner;
import java.util.Vector;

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

    /** Two sites, a workstation in each with its directory name and operating system (inventory-db.sql). */
    @BeforeClass
    public static void inventory() throws Exception
    {
        Scanner sql = new Scanner(DBExportTest.class.getResourceAsStream("/inventory-db.sql"), "UTF-8").useDelimiter(";\\s*\n");
        Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", PASSWORD);
        Statement s = c.createStatement();
        while (sql.hasNext())
        {
            s.execute(sql.next());
        }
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
                + "ZENOperatingSystem.Name=ZENOperatingSystem.Name\n"
                + "ZENOperatingSystem.Version=ZENOperatingSystem.Version\n");
        w.close();
        return props.getPath();
    }

    /**
     * The whole export, with the version queries and the 3.2 SQL mapping the export ships: one line
     * per workstation of the chosen sites.
     */
    @Test
    public void exportsTheWorkstationsOfAllSites() throws Exception
    {
        String props = exportFiles();
        File csv = new File(dir.getRoot(), "export.csv");
        System.setIn(new ByteArrayInputStream("0\n".getBytes()));

        DBExport export = new DBExport(new String[] { props, csv.getPath() });
        export.join(30000);

        List lines = Files.readAllLines(csv.toPath());
        assertEquals(3, lines.size());
        assertEquals("Workstation_DN,ZENOperatingSystem_Version,ZENOperatingSystem_Name", lines.get(0));
        assertTrue(lines.contains("\"WS1.Sales.Acme\",\"5.1\",\"Windows XP\""));
        assertTrue(lines.contains("\"WS2.Lab.Acme\",\"2.6\",\"Linux\""));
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
        assertEquals(2, input.selectedAttributes.size());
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

    @Test
    public void aVendorOtherThanOracleOrSybaseIsRefused() throws Exception
    {
        File props = dir.newFile("DBExport.properties");
        FileWriter w = new FileWriter(props);
        w.write("DBVendor=POSTGRES\nDBUser=mw_dba\nDBPassword=" + PASSWORD
                + "\nDBIPAddress=localhost\nDBPort=5432\nDECfgFile=DBExport.cfg\n");
        w.close();
        try
        {
            new IsolatedUserInput(props.getPath(), new File(dir.getRoot(), "out.csv").getPath());
            fail("accepted vendor POSTGRES");
        }
        catch (DBExportException e)
        {
            assertEquals(1118, e.getExceptionNumber());
        }
    }

    private IntegratedUserInput integratedInput(Vector sites) throws Exception
    {
        return new IntegratedUserInput("SYBASE", "localhost", "5432", "mw_dba", PASSWORD, "mgmtdb",
                new File(dir.getRoot(), "in.csv").getPath(), new Vector(), null, sites, false);
    }

    @Test
    public void aFailedConnectionAfterTheSiteLookupIsReported() throws Exception
    {
        Vector sites = new Vector();
        sites.addElement("Bangalore");
        IntegratedUserInput input = integratedInput(sites);
        input.port = "1";
        try
        {
            input.makeDBConnection();
            fail("returned the site lookup's closed connection");
        }
        catch (DBExportException e)
        {
        }
    }

    @Test
    public void aFailureWhileReadingTheAssociationsIsError1125() throws Exception
    {
        Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", PASSWORD);
        c.setAutoCommit(false);
        Statement s = c.createStatement();
        s.setFetchSize(10);
        AssociationQuery q = new AssociationQuery("SELECT 100 / (50 - x) FROM generate_series(1, 60) x", s,
                integratedInput(null));
        try
        {
            while (q.next() != null)
            {
            }
            fail("ended the rows at the division by zero");
        }
        catch (DBExportException e)
        {
            assertEquals(1125, e.getExceptionNumber());
        }
        finally
        {
            c.close();
        }
    }
}
