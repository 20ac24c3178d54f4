package com.novell.admin.registration;

import static org.junit.Assert.assertNotNull;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;

import javax.swing.AbstractButton;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * A report catalog's "Generate Report..." checks its data source (mgmtdb) among the ODBC data
 * sources of the user (the native library's stand-in reads ~/.odbc.ini): the data source is
 * defined, so the report dialog opens; on a machine without it the error box shows instead.
 */
public class GenerateReportTest
{
    @Rule
    public TemporaryFolder home = new TemporaryFolder();

    private String userHome = System.getProperty("user.home");

    @After
    public void restore()
    {
        System.setProperty("user.home", userHome);
        for (Window w : Window.getWindows())
            w.dispose();
    }

    @Test
    public void aDefinedDataSourceOpensTheReportDialog() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        Assume.assumeTrue(System.getenv("ODBCINI") == null);
        FileWriter w = new FileWriter(new File(home.getRoot(), ".odbc.ini"));
        w.write("[mgmtdb]\nDriver = PostgreSQL\nDatabase = mgmtdb\n");
        w.close();
        System.setProperty("user.home", home.getRoot().getPath());

        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new RptRegistrator());
        ObjectEntry catalog = shell.getAllNamespaceSnapins()[0].getObjectEntry("Inventory.Services.Acme");
        shell.open(catalog);
        JPopupMenu popup = shell.getPopupMenu(new DefaultObjectEntryCollection(catalog));
        final AbstractButton generate = (AbstractButton) SwingSearch.find(popup, AbstractButton.class, "Generate Report...");
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                generate.doClick();
            }
        });
        assertNotNull(SwingSearch.showingDialog("Generate Report"));
    }
}
