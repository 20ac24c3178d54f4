package com.novell.zenworks.desktop.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Date;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;

/**
 * The Server Status tab of an inventory service (no registration of the project registers its
 * snap-in, so the test initializes the snap-in the way the host does): the records of the service's
 * zeninvServerLog fill the table, one row a record with its time and its messages.
 */
public class ServerStatusPageTest
{
    @Test
    public void listsTheServerLogRecords() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        ObjectEntry service = ns.getObjectEntry("StatusInvService.Services.Acme");
        ServerStatusPageSnapin snapin = new ServerStatusPageSnapin();
        assertTrue(snapin.initSnapin(new InitSnapinInfo(shell, Shell.SNAPIN_PAGE,
            new PageSnapinContext(new DefaultObjectEntryCollection(service), new PropertyBook(), null))));
        assertEquals("Server Status", snapin.getMenuName());
        snapin.setActive(true);

        ServerStatusPage page = (ServerStatusPage)snapin.getPage();
        assertEquals(2, page.table.getRowCount());
        assertTrue(page.exportButton.isEnabled());
        Date first = (Date)page.table.getValueAt(0, 0);
        Date second = (Date)page.table.getValueAt(1, 0);
        assertEquals(1765800000000L, Math.min(first.getTime(), second.getTime()));
        assertEquals(1765886400000L, Math.max(first.getTime(), second.getTime()));
        assertTrue(page.table.getValueAt(0, 1) instanceof JStatusScrollPane);
    }
    /** Export, with the file named the way this system names files, writes the records there. */
    @Test
    public void exportsTheRecordsToTheFileNamed() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        ObjectEntry service = ((NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name)).getObjectEntry("StatusInvService.Services.Acme");
        ServerStatusPageSnapin snapin = new ServerStatusPageSnapin();
        snapin.initSnapin(new InitSnapinInfo(shell, Shell.SNAPIN_PAGE,
            new PageSnapinContext(new DefaultObjectEntryCollection(service), new PropertyBook(), null)));
        snapin.setActive(true);
        final ServerStatusPage page = (ServerStatusPage)snapin.getPage();
        final File out = new File(Files.createTempDirectory("export").toFile(), "status.csv");
        try
        {
            SwingUtilities.invokeLater(new Runnable() { public void run() { page.exportButton.doClick(); } });
            final Window export = SwingSearch.showingWindow(SRExportDialog.class);
            SwingUtilities.invokeAndWait(new Runnable() { public void run()
            {
                ((JTextField)SwingSearch.find(export, JTextField.class, null)).setText(out.getPath());
                final AbstractButton ok = (AbstractButton)SwingSearch.find(export, AbstractButton.class, "OK");
                SwingUtilities.invokeLater(new Runnable() { public void run() { ok.doClick(); } });
            } });
            for (int i = 0; i < 50 && out.length() == 0; i++)
            {
                Thread.sleep(100);
            }
            assertTrue(out.length() > 0);
        }
        finally
        {
            for (Window w : Window.getWindows())
            {
                w.dispose();
            }
        }
    }
}
