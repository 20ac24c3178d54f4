package com.novell.application.zenworks.common.snapins.reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.servman.admin.ndssnapins.classes.reports.DownPolicyReport;
import com.novell.application.servman.admin.ndssnapins.classes.reports.ReportRegistrator;

/**
 * The reporting host as the network management menu opens it (database given): it lists the
 * server policy reports registered for a database object, and runs the down policy report in the
 * viewer, whose engine runs the form's SELECT with the report's condition (today's downing
 * actions, not action 101) on PostgreSQL and writes the rows it shows.
 */
public class ReportingDialogTest
{
    private Connection c;
    private File home;
    private String appDir;

    @Before
    public void makeDatabaseAndCatalog() throws Exception
    {
        c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
        Statement s = c.createStatement();
        s.execute("CREATE SCHEMA IF NOT EXISTS mw_dba");
        s.execute("DROP TABLE IF EXISTS mw_dba.policies, mw_dba.policyaction, mw_dba.servers");
        s.execute("CREATE TABLE mw_dba.policies (policyid INTEGER, policyclass VARCHAR(64), policydn VARCHAR(128))");
        s.execute("CREATE TABLE mw_dba.policyaction (policyid INTEGER, serverid INTEGER, actioncode INTEGER, code VARCHAR(8), creationdate TIMESTAMP)");
        s.execute("CREATE TABLE mw_dba.servers (serverid INTEGER, reversedn VARCHAR(128))");
        s.execute("INSERT INTO mw_dba.policies VALUES (1, 'zenzfsServerDowningPolicy', 'Down:Pkg.Services.Acme'), (2, 'zenzfsOther', 'Other:Pkg.Services.Acme')");
        s.execute("INSERT INTO mw_dba.servers VALUES (7, 'Acme.FS1')");
        s.execute("INSERT INTO mw_dba.policyaction VALUES (1, 7, 100, '0', now()), (1, 7, 101, '0', now()), (2, 7, 100, '0', now()), (1, 7, 100, '0', now() - interval '3 days')");

        home = Files.createTempDirectory("console").toFile();
        appDir = System.getProperty("consoleone.app.dir");
        System.setProperty("consoleone.app.dir", home.getPath());
        File dir = new File(home, "reporting/en");
        dir.mkdirs();
        write(new File(dir, "ZFS Reports.cat"), "connection.name=old\nconnection.url=jdbc:odbc:ZFSLOG\n");
        write(new File(dir, "DownPolicies.cls"), "title=Down Policies\n"
            + "sql=SELECT POLICIES.POLICYDN, SERVERS.REVERSEDN, POLICYACTION.ACTIONCODE FROM POLICIES, POLICYACTION, SERVERS "
            + "WHERE POLICIES.POLICYID = POLICYACTION.POLICYID AND SERVERS.SERVERID = POLICYACTION.SERVERID\n");
    }

    private static void write(File f, String text) throws Exception
    {
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
    }

    @After
    public void drop() throws Exception
    {
        c.createStatement().execute("DROP TABLE mw_dba.policies, mw_dba.policyaction, mw_dba.servers");
        c.close();
        if (appDir == null)
        {
            System.clearProperty("consoleone.app.dir");
        }
        else
        {
            System.setProperty("consoleone.app.dir", appDir);
        }
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void listsTheDatabaseReportsAndRunsOneInTheViewer() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new ReportRegistrator());
        ObjectEntry database = shell.getAllNamespaceSnapins()[0].getObjectEntry("zendbDatabase.Services.Acme");
        ReportingDialog dialog = new ReportingDialog(shell.getShellFrame(), database, shell,
            "jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass", 0, "localhost", "5432",
            "org.postgresql.Driver", "zenlocDatabaseObject", "mgmtdb");
        Report down = null;
        int servman = 0;
        for (Report r : dialog.getReports())
        {
            if (r.getClass().getName().startsWith("com.novell.application.servman."))
            {
                servman++;
            }
            if (r instanceof DownPolicyReport)
            {
                down = r;
            }
        }
        assertEquals(6, servman);

        dialog.selectReport(down);
        final String[] shown = new String[1];
        Thread closer = new Thread()
        {
            public void run()
            {
                // the viewer (or an error box) is modal: note its title, then close it
                for (int i = 0; i < 200 && shown[0] == null; i++)
                {
                    for (Window w : Window.getWindows())
                    {
                        if (w instanceof Dialog && w.isShowing() && ((Dialog)w).isModal()
                            && !((Dialog)w).getTitle().startsWith("Generating"))
                        {
                            shown[0] = ((Dialog)w).getTitle();
                            w.dispose();
                        }
                    }
                    try { Thread.sleep(100); } catch (InterruptedException e) { return; }
                }
            }
        };
        closer.start();
        dialog.runReport();
        closer.join();
        assertEquals("View Report", shown[0]);

        List<String> rows = Files.readAllLines(new File(home, "reporting/en/TEMP/TEMP_DownPolicies_report.rst").toPath());
        assertEquals("Down Policies", rows.get(0));
        assertEquals("policydn\treversedn\tactioncode", rows.get(1));
        // only today's downing action that is not 101
        assertEquals("Down:Pkg.Services.Acme\tAcme.FS1\t100", rows.get(2));
        assertEquals(3, rows.size());
        // the catalog now points at the dialog's database
        String catalog = new String(Files.readAllBytes(new File(home, "reporting/en/ZFS Reports.cat").toPath()));
        assertTrue(catalog, catalog.contains("connection.url=jdbc\\:postgresql\\://localhost\\:5432/mgmtdb"));
    }

    /**
     * A report whose form file is missing is not generated: after the error box the viewer opens
     * with nothing to print or export.
     */
    @Test
    public void aReportThatIsNotGeneratedLeavesNothingToExport() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new ReportRegistrator());
        ObjectEntry database = shell.getAllNamespaceSnapins()[0].getObjectEntry("zendbDatabase.Services.Acme");
        ReportingDialog dialog = new ReportingDialog(shell.getShellFrame(), database, shell,
            "jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass", 0, "localhost", "5432",
            "org.postgresql.Driver", "zenlocDatabaseObject", "mgmtdb");
        for (Report r : dialog.getReports())
        {
            if (r instanceof DownPolicyReport)
            {
                dialog.selectReport(r);
            }
        }
        assertTrue(new File(home, "reporting/en/DownPolicies.cls").delete());
        final boolean[] viewerClosed = new boolean[1];
        Thread closer = new Thread()
        {
            public void run()
            {
                // the error box, then the viewer, are modal: close each
                for (int i = 0; i < 200 && !viewerClosed[0]; i++)
                {
                    for (Window w : Window.getWindows())
                    {
                        if (w instanceof Dialog && w.isShowing() && ((Dialog)w).isModal()
                            && !((Dialog)w).getTitle().startsWith("Generating"))
                        {
                            viewerClosed[0] = w instanceof ReportViewerDialog;
                            w.dispose();
                        }
                    }
                    try { Thread.sleep(100); } catch (InterruptedException e) { return; }
                }
            }
        };
        closer.start();
        ReportViewerDialog viewer = dialog.runReport();
        closer.join();
        assertTrue(viewerClosed[0]);
        JMenu file = ((JMenuBar)SwingSearch.find(viewer, JMenuBar.class)).getMenu(0);
        for (int i = 0; i < file.getItemCount(); i++)
        {
            JMenuItem item = file.getItem(i);
            if (item != null && ("exportMenuItem".equals(item.getName()) || "printMenuItem".equals(item.getName())))
            {
                assertFalse(item.getName(), item.isEnabled());
            }
        }
    }

    /**
     * Without a database given, the database object (the object itself, or the one a location
     * policy names) gives the server and port of a jConnect URL; a report adds its service name.
     */
    @Test
    public void theDirectoryDatabaseObjectGivesTheReportsUrl() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new ReportRegistrator());
        ObjectEntry database = shell.getAllNamespaceSnapins()[0].getObjectEntry("zendbDatabase.Services.Acme");
        ReportingDialog dialog = ReportingDialog.getReportingDialog(shell.getShellFrame(), database, shell);
        Report down = null;
        for (Report r : dialog.getReports())
        {
            if (r instanceof DownPolicyReport)
            {
                down = r;
            }
        }
        assertEquals("jdbc:sybase:Tds:FS1:2638?SERVICENAME=ZFSLOG&JCONNECT_VERSION=4", down.m_databaseURL);
        assertEquals("com.sybase.jdbc.SybDriver", down.m_databaseDriver);

        ObjectEntry policy = shell.getAllNamespaceSnapins()[0].getObjectEntry("DistDatabase.Services.Acme");
        dialog = ReportingDialog.getReportingDialogForMultiDB(shell.getShellFrame(), policy, shell, "zenlocZFSDatabaseObject");
        assertEquals("jdbc:sybase:Tds:FS1:2638?SERVICENAME=ZFSLOG&JCONNECT_VERSION=4", dialog.getReportURL(new DownPolicyReport()));
    }
}
