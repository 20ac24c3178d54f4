package com.novell.zenworks.desktop.inventory.dbexport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;
import java.util.Scanner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The inventory export (isolated mode, DBExport's main) checks the database's version first: on a
 * 3.x database (the shipped version query finds the 3.2 site table) a 3.x .exp file goes
 * to the 3.x exporter, and a 4.x .exp file (one with an export scope) is refused.
 */
public class DBExportTest
{
    private static final String PASSWORD = "invpass";

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private final InputStream stdin = System.in;

    @BeforeClass
    public static void inventory() throws Exception
    {
        Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", PASSWORD);
        Statement s = c.createStatement();
        String[] files = { "/inventory-db.sql", "/com/novell/zenworks/desktop/inventory/dbexport/ZENViews.sql" };
        for (int i = 0; i < files.length; i++)
        {
            Scanner sql = new Scanner(DBExportTest.class.getResourceAsStream(files[i]), "UTF-8").useDelimiter(";\\s*\n");
            while (sql.hasNext())
            {
                s.execute(sql.next());
            }
        }
        c.close();
    }

    @After
    public void restore()
    {
        System.setIn(stdin);
    }

    private String expFile(String extra) throws Exception
    {
        return expFile(5432, extra);
    }

    /** An .exp file for the database at that port of this host, and the DBExport.cfg file it names. */
    private String expFile(int port, String extra) throws Exception
    {
        File exp = dir.newFile();
        FileWriter w = new FileWriter(exp);
        w.write("DBVendor=SYBASE\nDBUser=mw_dba\nDBPassword=" + PASSWORD
                + "\nDBIPAddress=localhost\nDBPort=" + port + "\nDECfgFile=DBExport.cfg\n" + extra);
        w.close();
        w = new FileWriter(new File(dir.getRoot(), "DBExport.cfg"));
        w.write("IncludeEntriesWhere=(ZENOperatingSystem.Name!='xq7nomatch')\n"
                + "ZENOperatingSystem.Name=ZENOperatingSystem.Name\n");
        w.close();
        return exp.getPath();
    }

    /**
     * What main does before it ends the JVM: the version check picks the 3.x exporter, which
     * exports the chosen site (main would then call System.exit, so the steps are run here).
     */
    @Test
    public void exportsA3xDatabaseThroughThe3xExporter() throws Exception
    {
        String exp = expFile("");
        File csv = new File(dir.getRoot(), "export.csv");
        assertEquals(DBExportConstants.DBEXPORT_INVOKE_ZFD3X, new DBExportCompatibility().branchDBExport(new String[] { exp, csv.getPath() }));

        System.setIn(new ByteArrayInputStream("1\n".getBytes()));
        new com.novell.zenworks3x.desktop.inventory.dbexport.DBExport(new String[] { exp, csv.getPath() }).join(30000);
        List lines = Files.readAllLines(csv.toPath());
        // site 1 (Provo) holds WS1 only
        assertEquals(2, lines.size());
        assertEquals("\"WS1.Sales.Acme\",\"Windows XP\"", lines.get(1));
    }

    /** An .exp file with an export scope is a 4.x one: refused on a 3.x database. */
    @Test
    public void refusesA4xExpFileOnA3xDatabase() throws Exception
    {
        String exp = expFile("DEExportScope=0\n");
        assertEquals(DBExportConstants.DBEXPORT_FORWARD_COMPATIBILITY_ERROR,
            new DBExportCompatibility().branchDBExport(new String[] { exp, new File(dir.getRoot(), "scope.csv").getPath() }));
    }

    /** A database that refuses the connection (nothing listens on its port) ends the version check with the reason. */
    @Test(timeout = 60000)
    public void anUnreachableDatabaseEndsTheVersionCheck() throws Exception
    {
        String exp = expFile(1, "");
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try
        {
            assertEquals(DBExportConstants.DBEXPORT_EXIT,
                new DBExportCompatibility().branchDBExport(new String[] { exp, new File(dir.getRoot(), "none.csv").getPath() }));
        }
        finally
        {
            System.setOut(stdout);
        }
        assertTrue(out.toString(), out.toString().contains("Database or network connections are down"));
    }

    /** A choice typed without a line end (the input ends after it) is read as typed. */
    @Test
    public void aChoiceEndingWithTheInputIsReadAsTyped() throws Exception
    {
        System.setIn(new ByteArrayInputStream("1".getBytes()));
        assertEquals("1", DBExportUtility.getCommandLineInput("Choice: "));
    }
}
