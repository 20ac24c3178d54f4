package com.novell.managewise.mib.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.objectdata.ObjectPropertiesRegistration;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.rbs.RbsStore;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.mib.mibbutils.MIBBTable;
import com.novell.managewise.mib.mibbutils.MIBBUtility;
import com.novell.managewise.rbs.MwAccount;
import com.novell.managewise.rbs.MwAdmin;
import com.novell.managewise.rbs.MwService;
import com.novell.managewise.rbs.MwStoreSet;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileWriter;
import java.util.Properties;

import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import stubs.directory.Directory;
import stubs.snmp.SnmpAgent;

/**
 * The MIB browser's table display as its user works it: the table button on the selected table
 * (TEST-MIB's testTable, its INDEX written by the compiler) shows the agent's rows; the set button
 * on a selected row opens the modify dialog, whose Edit takes a new value of a writable column
 * through the column's set dialog and whose OK sets it at the agent; New > Graph on a counter's cell
 * opens a graph window plotting that instance.
 */
@org.junit.Ignore("the MIB browser that opens the table stops at the licence check of the topology database (MIBBrowserTest)")
public class TableDisplayTest
{
    private SnmpAgent agent;
    private File data;

    @Before
    public void setUp() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MIBBrowserTest.compileTestMib();
        data = File.createTempFile("tabledisplay", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(".1.3.6.1.4.1.9999.1.1.0 string Unit 7\n"
            + ".1.3.6.1.4.1.9999.1.2.1.1.1 integer 1\n"
            + ".1.3.6.1.4.1.9999.1.2.1.1.4 integer 4\n"
            + ".1.3.6.1.4.1.9999.1.2.1.2.1 counter 42\n"
            + ".1.3.6.1.4.1.9999.1.2.1.2.4 counter 7\n"
            + ".1.3.6.1.4.1.9999.1.2.1.3.1 integer 2\n"
            + ".1.3.6.1.4.1.9999.1.2.1.3.4 integer 1\n");
        out.close();
        agent = new SnmpAgent(data.getPath(), 0, "public", "private");
        new Thread(agent).start();
        RbsStore store = MwStoreSet.getInstance().lookup("nds://ACME_TREE");
        MwAdmin.addAccountToMember((MwAccount)store.lookup("SITEDOMAIN_mwUpdater.Services.Acme"),
            store.lookup("admin.Acme"), (MwService)store.lookup("SITEDOMAIN_TDBS.Services.Acme"), true);
    }

    @After
    public void tearDown() throws Exception
    {
        if (agent != null)
            agent.close();
        if (data != null)
            data.delete();
        MIBBrowser browser = (MIBBrowser)MIBBUtility.browserFrame;
        if (browser != null && browser.m_graphList != null)
            for (int i = browser.m_graphList.size() - 1; i >= 0; i--)
                ((GraphDisplay)browser.m_graphList.elementAt(i)).handleClose();
        for (Frame frame : Frame.getFrames())
            frame.dispose();
        MIBBUtility.browserFrame = null;
        MIBBUtility.resultFrame = null;
        Directory.reset();
    }

    /** Opens the browser from the console's menu and the table display of TEST-MIB's testTable. */
    private TableDisplay openTable() throws Exception
    {
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new ObjectPropertiesRegistration());
        shell.addRegistration(new MIBBrowserRegistration());
        final ObjectEntry entry = shell.getNamespaceSnapin(NDSNamespace.name).getObjectEntry("admin.Acme");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                MIBBrowserTest.find(shell.buildMenuBar(new DefaultObjectEntryCollection(entry)), "MIB Browser").doClick();
            }
        });
        final MIBBrowser browser = (MIBBrowser)MIBBUtility.browserFrame;
        assertNotNull(browser);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                browser.setAddressValues("127.0.0.1", null, null, "public", "private");
                ((SnmpPortCombo)MIBBrowserTest.findType(browser.getContentPane(), SnmpPortCombo.class)).m_combo
                    .setSelectedItem(String.valueOf(agent.getPort()));
                browser.d_browserTree.setSelectionPath(
                    MIBBrowserTest.pathTo(browser.d_browserTree, new long[] { 1, 3, 6, 1, 4, 1, 9999, 1, 2 }));
                MIBBrowserTest.find(browser.getContentPane(), MIBBrowser.TABLE_COMMAND).doClick();
            }
        });
        assertEquals(1, browser.numOfTDispWindows);
        TableDisplay display = (TableDisplay)browser.tableVect.elementAt(0);
        JTable table = (JTable)MIBBrowserTest.findType(display.getContentPane(), JTable.class);
        for (int i = 0; i < 100 && (table.getRowCount() < 2 || table.getValueAt(1, 2) == null); i++)
            Thread.sleep(100);
        assertTrue(display.isShowing());
        return display;
    }

    @Test
    public void tableShowsTheRowsAColumnIsSetAndACounterGraphed() throws Exception
    {
        final TableDisplay display = openTable();
        final MIBBrowser browser = (MIBBrowser)MIBBUtility.browserFrame;
        final JTable table = (JTable)MIBBrowserTest.findType(display.getContentPane(), JTable.class);
        assertEquals(2, table.getRowCount());
        assertEquals("1 42 2", row(table, 0));
        assertEquals("4 7 1", row(table, 1));
        assertEquals(".4", display.formInstance(1));

        // Set on row 4: the modify dialog lists the writable testState with the row's value
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // the user's click on the row selects it and enables Set
                table.setRowSelectionInterval(1, 1);
                table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
                    InputEvent.BUTTON1_MASK, 20, 20, 1, false, MouseEvent.BUTTON1));
                MIBBrowserTest.find(display.getContentPane(), "SetButton").doClick();
            }
        });
        final AddRowDialog dialog = (AddRowDialog)window(AddRowDialog.class);
        final MIBBTable[] tables = new MIBBTable[2];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                java.util.Vector found = new java.util.Vector();
                SwingSearch.collect(dialog.getContentPane(), MIBBTable.class, found);
                tables[0] = (MIBBTable)found.elementAt(0);
                tables[1] = (MIBBTable)found.elementAt(1);
            }
        });
        assertEquals("testIndex", tables[0].getRowAt(0).elementAt(0));
        assertEquals("4", tables[0].getRowAt(0).elementAt(1));
        assertEquals("testState", tables[1].getRowAt(0).elementAt(0));
        assertEquals("1", tables[1].getRowAt(0).elementAt(1));

        // Edit opens the integer set dialog (modal); its value comes back marked
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                tables[1].setRowSelectionInterval(0, 0);
            }
        });
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                MIBBrowserTest.find(dialog.getContentPane(), "EditButton").doClick();
            }
        });
        final Window edit = window(AddRowSetIntegerDlg.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((JTextField)MIBBrowserTest.findType(((JDialog)edit).getContentPane(), JTextField.class)).setText("3");
                MIBBrowserTest.find(((JDialog)edit).getContentPane(), "OkButton").doClick();
            }
        });
        assertEquals("*testState", tables[1].getRowAt(0).elementAt(0));
        assertEquals("3", tables[1].getRowAt(0).elementAt(1));

        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                MIBBrowserTest.find(dialog.getContentPane(), "AddRowButton").doClick();
            }
        });
        assertEquals("Snmp set is successful", closeMessage());
        assertEquals(new Integer(3), get(".1.3.6.1.4.1.9999.1.2.1.3.4"));
        for (int i = 0; i < 50 && dialog.isShowing(); i++)
        {
            Thread.sleep(100); // the dialog closes on the event thread once the message is gone
        }
        assertTrue(!dialog.isShowing());

        // New > Graph on testCount of row 1
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                table.changeSelection(0, 1, false, false);
                MouseEvent e = new MouseEvent(table, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
                    InputEvent.BUTTON3_MASK, 20, 5, 1, true, MouseEvent.BUTTON3);
                table.dispatchEvent(e);
            }
        });
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JMenuItem graph = findMenuItem(MenuElementsOf(table), "Graph");
                JPopupMenu popup = (JPopupMenu)SwingUtilities.getAncestorOfClass(JPopupMenu.class, graph);
                graph.doClick();
                if (popup != null)
                    popup.setVisible(false);
            }
        });
        assertEquals(1, browser.noGraphWindows);
        GraphDisplay graph = (GraphDisplay)browser.m_graphList.elementAt(0);
        assertEquals("Graph -1", graph.getTitle());
        GraphDataProvider provider = graph.getDataProvider();
        GraphDataItem item = (GraphDataItem)provider.itemList.elementAt(0);
        assertEquals(".1.3.6.1.4.1.9999.1.2.1.2.1", item.getOid());
        for (int i = 0; i < 30 && item.getLatest() == null; i++)
            Thread.sleep(100);
        assertEquals(42.0, item.getLatest().doubleValue(), 0);
        provider.tick();
        java.util.Vector values = provider.getRow(1);
        assertEquals(42.0, ((Double)values.lastElement()).doubleValue(), 0);
        assertEquals(provider.getNumberOfPoints(), values.size());
    }

    /**
     * Add Row: without the index value the row has no instance; with it the marked columns are set
     * at the new instance, which this agent (no row creation) refuses.
     */
    @Test
    public void aNewRowNeedsItsIndexAndGoesToItsInstance() throws Exception
    {
        final TableDisplay display = openTable();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                MIBBrowserTest.find(display.getContentPane(), "AddRowButton").doClick();
            }
        });
        final AddRowDialog dialog = (AddRowDialog)window(AddRowDialog.class);
        final MIBBTable[] tables = new MIBBTable[2];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                java.util.Vector found = new java.util.Vector();
                SwingSearch.collect(dialog.getContentPane(), MIBBTable.class, found);
                tables[0] = (MIBBTable)found.elementAt(0);
                tables[1] = (MIBBTable)found.elementAt(1);
                tables[1].setRowSelectionInterval(0, 0);
            }
        });
        assertEquals("", tables[0].getRowAt(0).elementAt(1));
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                MIBBrowserTest.find(dialog.getContentPane(), "EditButton").doClick();
            }
        });
        final Window edit = window(AddRowSetIntegerDlg.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((JTextField)MIBBrowserTest.findType(((JDialog)edit).getContentPane(), JTextField.class)).setText("1");
                MIBBrowserTest.find(((JDialog)edit).getContentPane(), "OkButton").doClick();
            }
        });
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                MIBBrowserTest.find(dialog.getContentPane(), "AddRowButton").doClick();
            }
        });
        assertEquals("You need to set values for all the indices", closeMessage());

        // the index value, as the index column's set dialog hands it back
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                tables[0].setRowSelectionInterval(0, 0);
                dialog.setValue(tables[0], 2);
            }
        });
        assertEquals(".2", dialog.formInstance());
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                MIBBrowserTest.find(dialog.getContentPane(), "AddRowButton").doClick();
            }
        });
        assertEquals("The object you requested for the SNMP Get/Set was not found in the agent.", closeMessage());
        assertTrue(dialog.isShowing());
    }

    /** The profile button saves the table's OID as a table profile in the MIB database's store. */
    @Test
    public void theTableIsSavedAsAProfile() throws Exception
    {
        final TableDisplay display = openTable();
        final MIBBrowser browser = (MIBBrowser)MIBBUtility.browserFrame;
        final String name = "test rows";
        new com.novell.managewise.mib.mibapi.ProfileDBAPI(browser.getMibView()).deleteProfile(name);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                MIBBrowserTest.find(display.getContentPane(), "profilesButton").doClick();
            }
        });
        final Window profiles = window(ProfilesDlg.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((JTextField)MIBBrowserTest.findType(((JDialog)profiles).getContentPane(), JTextField.class)).setText(name);
                MIBBrowserTest.find(((JDialog)profiles).getContentPane(), "saveButton").doClick();
            }
        });
        assertTrue(!profiles.isShowing());
        Profile saved = new com.novell.managewise.mib.mibapi.ProfileDBAPI(browser.getMibView()).getProfile(name);
        assertEquals(2, saved.profileType);
        assertEquals("[1.3.6.1.4.1.9999.1.2]", saved.oidVect.toString());
        boolean listed = false;
        for (int i = 0; i < browser.profilesCombo.getItemCount(); i++)
            listed |= name.equals(browser.profilesCombo.getItemAt(i));
        assertTrue(listed);
        new com.novell.managewise.mib.mibapi.ProfileDBAPI(browser.getMibView()).deleteProfile(name);
    }

    private static String row(JTable table, int row)
    {
        StringBuffer b = new StringBuffer();
        for (int c = 0; c < table.getColumnCount(); c++)
            b.append(c == 0 ? "" : " ").append(table.getValueAt(row, c));
        return b.toString();
    }

    private static java.awt.Component[] MenuElementsOf(JTable table)
    {
        java.util.Vector found = new java.util.Vector();
        for (Window w : Window.getWindows())
            if (w.isShowing())
                SwingSearch.collect(w, JPopupMenu.class, found);
        return (java.awt.Component[])found.toArray(new java.awt.Component[0]);
    }

    private static JMenuItem findMenuItem(java.awt.Component[] popups, String text)
    {
        for (int i = 0; i < popups.length; i++)
        {
            JMenuItem item = findMenuItem((MenuElement)popups[i], text);
            if (item != null)
                return item;
        }
        return null;
    }

    private static JMenuItem findMenuItem(MenuElement element, String text)
    {
        MenuElement[] sub = element.getSubElements();
        for (int i = 0; i < sub.length; i++)
        {
            if (sub[i] instanceof JMenuItem && text.equals(((JMenuItem)sub[i]).getText())
                && !(sub[i] instanceof javax.swing.JMenu))
                return (JMenuItem)sub[i];
            JMenuItem found = findMenuItem(sub[i], text);
            if (found != null)
                return found;
        }
        return null;
    }

    /** The value of the instance at the agent, read with a get. */
    private Object get(String oid) throws Exception
    {
        TextDataDefinition tdd = new TextDataDefinition(new IntegerDataItem(new SnmpIdentifier(oid, 1, 1)));
        Properties p = new Properties();
        p.put("TARGET_ADDRESS", "127.0.0.1");
        p.put("TARGET_PORT", String.valueOf(agent.getPort()));
        p.put("READ_COMMUNITY_STRING", "public");
        p.put("WRITE_COMMUNITY_STRING", "private");
        p.put("NUMBER_OF_RETRIES", "3");
        p.put("RETRY_TIMEOUT", "1000");
        tdd.setProtocolProperties(p);
        tdd.syncGetAgentData();
        return tdd.getDataItem().getValue();
    }

    /** The showing window of that class (waits for it up to 5 seconds). */
    static Window window(Class type) throws InterruptedException
    {
        for (int i = 0; i < 50; i++)
        {
            for (Window w : Window.getWindows())
                if (type.isInstance(w) && w.isShowing())
                    return w;
            Thread.sleep(100);
        }
        throw new AssertionError("no " + type.getName() + " shown");
    }

    /** The message of the message box the tracer shows (waits for it), which is then closed. */
    static String closeMessage() throws Exception
    {
        for (int i = 0; i < 50; i++)
        {
            for (Window w : Window.getWindows())
            {
                if (w instanceof JDialog && w.isShowing())
                {
                    final JOptionPane pane = (JOptionPane)MIBBrowserTest.findType(((JDialog)w).getContentPane(), JOptionPane.class);
                    if (pane != null)
                    {
                        final Window dialog = w;
                        String message = String.valueOf(pane.getMessage());
                        SwingUtilities.invokeAndWait(new Runnable()
                        {
                            public void run()
                            {
                                dialog.setVisible(false);
                            }
                        });
                        return message;
                    }
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no message shown");
    }
}
