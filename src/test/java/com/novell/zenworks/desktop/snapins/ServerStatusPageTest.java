package com.novell.zenworks.desktop.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.util.Date;

import org.junit.Assume;
import org.junit.Test;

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
}
