package com.novell.zenworks.desktop.inventory.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.zenworks.common.snapins.reporting.Report;
import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

/**
 * The desktop inventory reports (WorkstationInventoryRegistration) as the reporting host makes
 * them: a report declines without a licensed product; the reporting host passes the installed product
 * (ZfD here, as the install's query.properties gives it) and then, on a 6.5 inventory database (PostgreSQL through the Sybase driver; housekeeping row
 * version 5.2 in its ready state 17): every report but the 4.0 software ones is valid there; the BIOS listing sends the common rows and
 * its BIOS and manufacturer filters, the anti-virus report its filter defaults and the time offset.
 */
public class InventoryReportsTest
{
    private static final String URL = "jdbc:sybase:Tds:localhost:5432?ServiceName=mgmtdb";
    private Connection c;

    @Before
    public void make65Database() throws Exception
    {
        c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
        Statement s = c.createStatement();
        s.execute("CREATE SCHEMA IF NOT EXISTS mw_dba");
        s.execute("DROP TABLE IF EXISTS mw_dba.housekeeping");
        s.execute("CREATE TABLE mw_dba.housekeeping (productid INTEGER, version VARCHAR(16), state INTEGER)");
        s.execute("INSERT INTO mw_dba.housekeeping VALUES (100, '5.2', 17)");
    }

    @After
    public void drop() throws Exception
    {
        c.createStatement().execute("DROP TABLE mw_dba.housekeeping");
        c.close();
    }

    private static String value(ReportParameters p)
    {
        return (String)p.getParameterValues().elementAt(0);
    }

    @Test
    public void reportsAreValidOnA65DatabaseAndSendTheirFilters() throws Exception
    {
        System.setProperty("consoleone.app.dir", System.getProperty("java.io.tmpdir") + "/console");
        MainShell shell = MainShell.getInstance();
        BIOSListing first = new BIOSListing();
        assertFalse(first.initSnapin(new InitSnapinInfo(shell, new GlobalScope("ZEN_REPORTING"))));
        first.setDatabaseInfo(URL, "mw_dba", "invpass", "com.sybase.jdbc.SybDriver", 0);
        first.shutdownSnapin();
        first.updateValidLicenceInformation(Report.VALID_ZFD_INSTALLATION);
        assertTrue(first.initSnapin(new InitSnapinInfo(shell, new GlobalScope("ZEN_REPORTING"))));
        shell.addRegistration(new WorkstationInventoryRegistration());
        Snapin[] snapins = shell.loadSnapins(new GlobalScope("ZEN_REPORTING"));
        int reports = 0;
        StringBuffer invalid = new StringBuffer();
        for (int i = 0; i < snapins.length; i++)
        {
            if (!snapins[i].getClass().getName().startsWith("com.novell.zenworks.desktop.inventory.snapins."))
            {
                continue;
            }
            reports++;
            Report report = (Report)snapins[i];
            report.setDatabaseInfo(URL, "mw_dba", "invpass", "com.sybase.jdbc.SybDriver", 0);
            if (!((AbstractInventoryReportSnapin)report).isReportValid())
            {
                invalid.append(snapins[i].getClass().getName().substring(46)).append(' ');
            }
        }
        assertEquals(73, reports);
        // the 4.0 software reports are for a 4.0 database only
        assertEquals("ApplicationSoftwareReport SoftwareSummaryListing SoftwareListing DynamicUserReport SoftwareSummaryChart ",
                invalid.toString());

        BIOSListing bios = new BIOSListing();
        bios.setDatabaseInfo(URL, "mw_dba", "invpass", "com.sybase.jdbc.SybDriver", 0);
        bios.layoutSelectionPanel();
        ReportParameters[] parameters = bios.getCrystalReportParameters();
        assertEquals(5, parameters.length);
        assertEquals("Role", parameters[0].getParameterName());
        assertEquals("*", value(parameters[1]));

        AntiVirusReport antiVirus = new AntiVirusReport();
        antiVirus.setDatabaseInfo(URL, "mw_dba", "invpass", "com.sybase.jdbc.SybDriver", 0);
        antiVirus.layoutSelectionPanel();
        parameters = antiVirus.getCrystalReportParameters();
        ReportParameters last = parameters[parameters.length - 1];
        assertEquals("TimeOffset", last.getParameterName());
        assertEquals("MaxVirusDefDate", parameters[parameters.length - 2].getParameterName());
    }

    @Test
    public void numericFilterFieldsKeepOneDotAndTheirLengthLimit() throws Exception
    {
        FloatDocument number = new FloatDocument();
        number.insertString(0, "1.5", null);
        number.insertString(3, "2.5", null);
        assertEquals("1.5", number.getText(0, number.getLength()));
        number.insertString(3, "0000000000000000000000000000", null);
        number.insertString(31, "12", null);
        assertEquals(31, number.getLength());
    }
}
