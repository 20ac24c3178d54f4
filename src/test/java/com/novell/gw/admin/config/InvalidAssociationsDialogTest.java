package com.novell.gw.admin.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.GraphicsEnvironment;
import java.util.Arrays;
import java.util.Collections;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.zenworks.desktop.snapins.DataExportSnapinTest;

import stubs.directory.Directory;

/**
 * Tools > GWUtils > GWNDSAssocSubMenu > InvalidAssociationsMenu on a container: the dialog lists
 * the container's objects whose mail record names another directory object.
 */
public class InvalidAssociationsDialogTest
{
    @Rule
    public final MailDomainConsole console = new MailDomainConsole();

    @After
    public void forget()
    {
        Directory.getDirectory().getObject("jdoe.Sales.Acme").setValues("NGW: GroupWise ID", Collections.emptyList());
    }

    @Test
    public void listsAnObjectWhoseRecordNamesAnotherObject() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        // jdoe linked to the record of jsmith, which names "John Smith"
        Directory.getDirectory().getObject("jdoe.Sales.Acme").setValues("NGW: GroupWise ID",
            Arrays.asList("Sales.PO1.jsmith@6f1e2a40-0d3b-4c7e-9a51-2f0b8c3d4711"));
        console.domain();
        final ObjectEntry sales = MailDomainConsole.namespace().getObjectEntry("Sales.Acme");
        final JMenuItem[] item = new JMenuItem[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = MainShell.getInstance().open(sales);
                item[0] = DataExportSnapinTest.find(frame.getJMenuBar().getComponents(), "InvalidAssociationsMenu");
            }
        });
        assertNotNull("the item is in the mail utilities' association menu", item[0]);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                item[0].doClick();
            }
        });
        InvalidAssociationsDialog dialog = (InvalidAssociationsDialog)SwingSearch.showingWindow(InvalidAssociationsDialog.class);
        assertNotNull("the item opens the dialog", dialog);
        JTable table = (JTable)SwingSearch.find(dialog, JTable.class);
        assertEquals(1, table.getRowCount());
        assertEquals("ACME_TREE/jdoe.Sales.Acme", table.getValueAt(0, 0));
        assertEquals("ACME_TREE/John Smith", table.getValueAt(0, 2));
    }
}
