package com.novell.zenworks.desktop.inventory.dbexport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The custom views: the wizard's save (ExportData's custom view constructor) and the generator for
 * the database's vendor, as the query API starts it.
 */
public class CustomViewTest
{
    private static final String URL = "jdbc:postgresql://localhost:5432/mgmtdb";

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private static Vector osName()
    {
        Vector attrs = new Vector();
        Vector name = new Vector();
        name.addElement("ZENOperatingSystem.Name");
        name.addElement("OS Name");
        attrs.addElement(name);
        return attrs;
    }

    /** The wizard saves a view only (no rows): a database not ready stops it, and no export file is made. */
    @Test
    public void theWizardsSaveStopsOnADatabaseNotReadyWithoutAnExportFile() throws Exception
    {
        DBExportTest.inventory();
        File csv = new File(dir.getRoot(), "asdfa.csv");
        ExportData export = new ExportData("SYBASE", "localhost", "5432", "mw_dba", "invpass", "", csv.getPath(),
            osName(), "", (short)0, "org.postgresql.Driver", URL, "DEFAULT", false, false, true, "SalesView", false,
            "CSV", false);
        export.cleanUp();
        ExportController controller = export.getExportController();
        assertFalse(controller.isRunning());
        assertTrue(controller.getExportMessage(), controller.getExportMessage().contains("1128"));
        assertFalse(csv.exists());
    }

    /** The generator maps the selection through CustomView.prop: the class and column of each attribute. */
    @Test
    public void theGeneratorMapsTheSelectionThroughTheViewMapping() throws Exception
    {
        CustomViewGenerator generator = CustomViewGenerator.getInstance(0);
        generator.setParams(osName(), "org.postgresql.Driver", URL, "mw_dba", "invpass", 0, "SYBASE", "QryDxCV");
        generator.getAttributesMapped(osName());
        generator.cleanUp();
        CustomClass os = (CustomClass)generator.getCustomClassView().get("ZENOperatingSystem");
        assertEquals("ZENworks.ZENOperatingSystem", os.getDBClassName());
        assertEquals("[Name]", os.getRegularAttributesList().toString());
    }

    /** An attribute of a class the view mapping does not name is passed over; the mapped ones keep their class. */
    @Test
    public void anAttributeOfAnUnmappedClassLeavesTheOthersMapped() throws Exception
    {
        Vector attrs = osName();
        Vector other = new Vector();
        other.addElement("Modem.Name");
        other.addElement("Modem Name");
        attrs.insertElementAt(other, 0);
        CustomViewGenerator generator = CustomViewGenerator.getInstance(0);
        generator.setParams(attrs, "org.postgresql.Driver", URL, "mw_dba", "invpass", 0, "SYBASE", "QryDxCV");
        generator.getAttributesMapped(attrs);
        generator.cleanUp();
        CustomClass os = (CustomClass)generator.getCustomClassView().get("ZENOperatingSystem");
        assertEquals("ZENworks.ZENOperatingSystem", os.getDBClassName());
        assertEquals("[Name]", os.getRegularAttributesList().toString());
    }
}
