package com.novell.zenworks3x.desktop.inventory.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.zenworks.common.snapins.reporting.Report;
import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

/**
 * The workstation inventory reports (WorkstationInventoryRegistration) as the reporting host makes
 * them: each asks the inventory database (PostgreSQL through the Sybase driver, database from
 * .ci/run) for its release; a 3.2 database (Zenworks.TrueFalse holds the empty enum) takes the
 * 3.x and 3.2 reports, not the 3.0 ones.
 */
public class WorkstationInventoryReportsTest
{
    private Connection c;

    @Before
    public void make32Database() throws Exception
    {
        c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
        Statement s = c.createStatement();
        s.execute("CREATE SCHEMA IF NOT EXISTS zenworks");
        s.execute("DROP TABLE IF EXISTS zenworks.truefalse");
        s.execute("CREATE TABLE zenworks.truefalse (enum INTEGER, enumstring VARCHAR(32))");
        s.execute("INSERT INTO zenworks.truefalse VALUES (0, NULL)");
    }

    @After
    public void drop() throws Exception
    {
        c.createStatement().execute("DROP TABLE zenworks.truefalse");
        c.close();
    }

    @Test
    public void reportsOfThe32ReleaseAreOfferedOnA32Database() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new WorkstationInventoryRegistration());
        Snapin[] snapins = shell.loadSnapins(new GlobalScope("ZEN_REPORTING"));
        int reports = 0;
        for (int i = 0; i < snapins.length; i++)
        {
            String name = snapins[i].getClass().getName();
            if (!name.startsWith("com.novell.zenworks3"))
            {
                continue;
            }
            reports++;
            Report report = (Report)snapins[i];
            report.setDatabaseInfo("jdbc:sybase:Tds:localhost:5432?ServiceName=mgmtdb", "mw_dba", "invpass",
                    "com.sybase.jdbc.SybDriver", 0);
            boolean valid = ((AbstractInventoryReportSnapin)report).isReportValid(true);
            assertEquals(name, !name.startsWith("com.novell.zenworks30."), valid);
        }
        assertEquals(22, reports);

        com.novell.zenworks32.desktop.inventory.snapins.WorkstationOSListing os =
            new com.novell.zenworks32.desktop.inventory.snapins.WorkstationOSListing();
        os.layoutSelectionPanel();
        ReportParameters[] parameters = os.getCrystalReportParameters();
        assertEquals(3, parameters.length);
        assertEquals("OSVersion", parameters[1].getParameterName());
        assertEquals("*", parameters[1].getParameterValues().elementAt(0));
        assertFalse(os.getDisplayName().length() == 0);
        assertTrue(os.compareTo(os) == 0);
    }
}
