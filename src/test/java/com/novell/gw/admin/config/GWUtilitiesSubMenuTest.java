package com.novell.gw.admin.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.gw.admin.c1.util.C1Misc;
import com.novell.gw.admin.toolmenu.graft.GraftWizard;
import com.novell.gw.admin.toolmenu.recover.RecoverWizard;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.gw.directory.GwStore;
import com.novell.zenworks.desktop.snapins.DataExportSnapinTest;

/**
 * The mail utilities menu (Tools > utilities) of a mail domain in the console host stand-in: its
 * e-mail address lookup finds the object that owns an Internet address in the domain store.
 */
public class GWUtilitiesSubMenuTest
{
    @Rule
    public final MailDomainConsole console = new MailDomainConsole();

    @Test
    public void emailLookupFindsTheOwnerOfAnAddress() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final AbstractButton item = console.menuItem("emailLookupMenu");
        assertNotNull("Tools > utilities > e-mail address lookup", item);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                item.doClick();
            }
        });
        final EmailLookupDlg lookup = (EmailLookupDlg)SwingSearch.showingWindow(EmailLookupDlg.class);
        assertNotNull(lookup);
        final JTextField field = (JTextField)SwingSearch.find(lookup, JTextField.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                field.setText("john.smith@sales.example");
                ((AbstractButton)SwingSearch.find(lookup, AbstractButton.class, "SearchKey")).doClick();
            }
        });
        JTable table = (JTable)SwingSearch.find(lookup, JTable.class);
        assertEquals(1, table.getRowCount());
        assertEquals("jsmith", table.getValueAt(0, 2));
        assertEquals("PO1", table.getValueAt(0, 1));
    }

    @Test
    public void systemMaintenanceOpensForADomainWithoutADirectoryTree() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        // a secondary domain whose record names no directory tree
        assertNotNull("the system maintenance dialog opens",
            systemMaintenance("[101 East]\n50035 = East\n50161 = i:1\n58004 = East.Services.Acme\n63110 = i:800\n"));
    }

    @Test
    public void mergeOpensForAnExternalDomain() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        // an external domain (type 3), which system maintenance offers to merge
        final SystemMaintDlg maintenance = systemMaintenance("[101 East]\n50035 = East\n50161 = i:3\n63110 = i:800\n");
        assertNotNull(maintenance);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                ((AbstractButton)SwingSearch.find(maintenance, AbstractButton.class, "Run")).doClick();
            }
        });
        assertNotNull("Run opens the merge dialog", SwingSearch.showingWindow(MergeExtDomDlg.class));
    }

    @Test
    public void recoverDeletedAccountOpensItsWizard() throws Exception
    {
        assertNotNull("the recover wizard opens", wizard("Sales.Services.Acme", "recoverAccountMenu", RecoverWizard.class));
    }

    @Test
    public void graftOpensItsWizardOnAContainer() throws Exception
    {
        assertNotNull("the graft wizard opens", wizard("Services.Acme", "GraftGWObjectsMenu", GraftWizard.class));
    }

    /**
     * Registers the mail tools, opens the tree's object of that name and chooses the item of its
     * menus with that text, DirXML notices off: the window of that class it opens, or null.
     */
    private Object wizard(String name, final String text, Class type) throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        console.domain();
        final ObjectEntry entry = MailDomainConsole.namespace().getObjectEntry(name);
        final AbstractButton[] item = new AbstractButton[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = MainShell.getInstance().open(entry);
                item[0] = DataExportSnapinTest.find(frame.getJMenuBar().getComponents(), text);
            }
        });
        assertNotNull(text, item[0]);
        C1Misc.setDirXMLWarningsOn(false);
        try
        {
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    item[0].doClick();
                }
            });
            return SwingSearch.showingWindow(type);
        }
        finally
        {
            C1Misc.setDirXMLWarningsOn(true);
        }
    }

    /**
     * Connects to the shipped domain store with the record of a domain East added, opens East in
     * the flat namespace and chooses Tools > utilities > system maintenance: the dialog, or null.
     */
    private SystemMaintDlg systemMaintenance(String record) throws Exception
    {
        File data = console.folder.newFile("gwdomain.txt");
        InputStream in = GwStore.class.getResourceAsStream(GwStore.DEFAULT_DATA);
        OutputStream out = new FileOutputStream(data);
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0;)
        {
            out.write(b, 0, n);
        }
        in.close();
        out.write(("\n" + record).getBytes("UTF-8"));
        out.close();
        System.setProperty("com.novell.gw.directory.data", data.getPath());
        try
        {
            console.domain();
        }
        finally
        {
            System.clearProperty("com.novell.gw.directory.data");
        }
        final ObjectEntry east = ((GwFlatNamespace)MainShell.getInstance().getNamespaceSnapin(GwFlatNamespace.name)).getObjectEntry("East");
        final AbstractButton[] item = new AbstractButton[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = MainShell.getInstance().open(east);
                item[0] = DataExportSnapinTest.find(frame.getJMenuBar().getComponents(), "sysMaintMenu");
            }
        });
        assertNotNull("Tools > utilities > system maintenance", item[0]);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                item[0].doClick();
            }
        });
        return (SystemMaintDlg)SwingSearch.showingWindow(SystemMaintDlg.class);
    }
}
