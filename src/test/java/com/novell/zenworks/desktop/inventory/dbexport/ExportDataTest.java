package com.novell.zenworks.desktop.inventory.dbexport;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The console's data export (ExportData's long constructor, as the data export wizard and the
 * quick report viewer start it): what stops it before any row is fetched.
 */
public class ExportDataTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private ExportData export(String format) throws Exception
    {
        Vector attrs = new Vector();
        Vector name = new Vector();
        name.addElement("ZENOperatingSystem.Name");
        name.addElement("OS Name");
        attrs.addElement(name);
        return new ExportData("SYBASE", "localhost", "5432", "mw_dba", "invpass", "",
            new File(dir.getRoot(), "export.csv").getPath(), attrs, "", (short)0, "org.postgresql.Driver",
            "jdbc:postgresql://localhost:5432/mgmtdb", "DEFAULT", false, false, false, "dummyName", false, format);
    }

    /** Only CSV and XML writers exist: another format is refused as unknown. */
    @Test
    public void anUnknownFormatStopsTheExport() throws Exception
    {
        ExportController controller = export("TXT").getExportController();
        assertFalse(controller.isRunning());
        assertTrue(controller.getExportMessage(), controller.getExportMessage().contains("Unknown format specified"));
    }

    /** The database's housekeeping table (none in the test inventory) must say 4.0 or later. */
    @Test
    public void aDatabaseNotUpgradedTo4StopsTheExport() throws Exception
    {
        DBExportTest.inventory();
        Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
        c.createStatement().execute("DROP TABLE IF EXISTS mw_dba.housekeeping");
        c.close();
        ExportController controller = export(null).getExportController();
        assertFalse(controller.isRunning());
        assertTrue(controller.getExportMessage(), controller.getExportMessage().contains("has not been upgraded to ZENworks for Desktops 4.0"));
    }
}
