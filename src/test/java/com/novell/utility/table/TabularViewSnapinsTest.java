package com.novell.utility.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.managewise.nodemanagement.namespace.NodeFixture;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.registration.NamespaceRegistration;
import com.novell.managewise.nodemanagement.registration.TabularViewRegistration;
import com.novell.managewise.util.filter.DefaultFilterExpression;
import com.novell.managewise.util.filter.FilterExpression;
import com.novell.managewise.util.filter.SingleExpression;
import com.novell.managewise.util.filter.DefaultDataType;
import com.novell.managewise.util.filter.DefaultFilterCellEditor;
import com.novell.managewise.util.filter.StringOperator;
import com.novell.managewise.util.filter.TableFilterEntry;

import stubs.snmp.SnmpAgent;

/**
 * The table menu items and status bar of a tabular view (the NLMs view of a node, read from the
 * agent stand-in) as the console host shows them: the status bar counts the rows, View > Settings >
 * Columns... takes a column off the table, File > Export... writes the rows to a CSV file, View >
 * Settings > Filter... shows the rows that pass the filter.
 */
public class TabularViewSnapinsTest
{
    private SnmpAgent agent;
    private File data;
    private File node;
    private JFrame frame;

    @Before
    public void setUp() throws Exception
    {
        String nlm = ".1.3.6.1.4.1.23.2.28.9.1.1.";
        data = File.createTempFile("nlms", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(".1.3.6.1.2.1.25.1.1.0 timeticks 100\n.1.3.6.1.4.1.23.2.28.1.24.0 integer 1\n"
            + nlm + "2.1 string SERVER.NLM\n" + nlm + "2.7 string CLIB.NLM\n"
            + nlm + "3.1 string Server kernel\n" + nlm + "3.7 string C library\n");
        out.close();
        agent = new SnmpAgent(data.getPath(), 0, "public", "public");
        new Thread(agent).start();
        node = NodeFixture.create(agent.getPort(), null, 500);
    }

    @After
    public void tearDown() throws Exception
    {
        if (frame != null)
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    frame.dispose();
                }
            });
        NodeFixture.clean(agent, data, node);
    }

    private static ObjectEntry child(NodeSnapin nodes, ObjectEntry parent, String name) throws Exception
    {
        for (ObjectEntryEnumeration e = nodes.getChildren(parent, null); e.hasMoreElements();)
        {
            ObjectEntry entry = e.next();
            if (entry.getName().equals(name))
                return entry;
        }
        return null;
    }

    private static void click(final JFrame frame, final String menu, final String item)
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++)
                {
                    JMenu m = frame.getJMenuBar().getMenu(i);
                    for (int j = 0; m.getText().equals(menu) && j < m.getItemCount(); j++)
                    {
                        JMenuItem sub = m.getItem(j);
                        if (sub instanceof JMenu)
                            for (int k = 0; k < ((JMenu) sub).getItemCount(); k++)
                                if (((JMenu) sub).getItem(k).getText().equals(item))
                                    ((JMenu) sub).getItem(k).doClick();
                        if (sub.getText().equals(item))
                            sub.doClick();
                    }
                }
            }
        });
    }

    @Test
    public void theStatusBarCountsTheRowsColumnsAreTakenOffAndTheRowsExported() throws Exception
    {
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NamespaceRegistration());
        shell.addRegistration(new TabularViewRegistration());
        NodeSnapin nodes = NodeFixture.nodeSnapin(shell);
        ResourceBundle bundle = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.NodeManagementBundle");
        ObjectEntry os = child(nodes, nodes.mapObjectEntry(NodeFixture.entry(node)), bundle.getString(NodeManagement.NODE_OS_CONTAINER));
        final ObjectEntry nlms = child(nodes, os, bundle.getString(NodeManagement.NLMS_CONTAINER));
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame = shell.open(nlms);
            }
        });
        AbstractMWTabularView view = (AbstractMWTabularView) shell.getCurrentViewSnapin();
        final MWTable table = view.getMWTable();
        for (int i = 0; i < 50 && table.getRowCount() < 2; i++)
            Thread.sleep(100);
        Thread.sleep(200);
        java.util.List labels = new java.util.ArrayList();
        SwingSearch.collect(frame.getContentPane(), JLabel.class, labels);
        boolean counted = false;
        for (int i = 0; i < labels.size(); i++)
            counted |= "2 object(s)".equals(((JLabel) labels.get(i)).getText());
        assertTrue("status bar", counted);

        // View > Settings > Columns...: the last column taken off
        int columns = table.getColumnCount();
        click(frame, "View", "Columns...");
        final Dialog selector = SwingSearch.showingDialog("Column Selector");
        assertNotNull(selector);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                java.util.List lists = new java.util.ArrayList();
                SwingSearch.collect(selector, JList.class, lists);
                JList shown = (JList) lists.get(1);
                shown.setSelectedIndex(shown.getModel().getSize() - 1);
                ((AbstractButton) SwingSearch.find(selector, AbstractButton.class, "<= Remove")).doClick();
                ((AbstractButton) SwingSearch.find(selector, AbstractButton.class, "OK")).doClick();
            }
        });
        assertEquals(columns - 1, table.getColumnCount());

        // File > Export...: CSV of the rows shown
        final File csv = File.createTempFile("nlms", ".csv");
        csv.delete();
        click(frame, "File", "Export...");
        final Dialog export = SwingSearch.showingDialog("Export");
        assertNotNull(export);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((JComboBox) SwingSearch.find(export, JComboBox.class)).setSelectedIndex(0);
                ((JTextField) SwingSearch.find(export, JTextField.class)).setText(csv.getPath());
                ((AbstractButton) SwingSearch.find(export, AbstractButton.class, "OK")).doClick();
            }
        });
        for (int i = 0; i < 50 && (!csv.exists() || csv.length() == 0); i++)
            Thread.sleep(100);
        String text = new String(Files.readAllBytes(csv.toPath()), "UTF-8");
        csv.delete();
        assertTrue(text, text.contains("SERVER.NLM") && text.contains("CLIB.NLM"));

        // View > Settings > Filter...: the rows whose name starts with "clib"
        click(frame, "View", "Filter...");
        final Dialog filter = SwingSearch.showingDialog("Filter");
        assertNotNull(filter);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                TableFilterEntry name = new TableFilterEntry("Name", new DefaultDataType("Name",
                    StringOperator.getAllStringOperators(), new DefaultFilterCellEditor(new JTextField(""))), new Vector(), true);
                name.setColumnIndex(1);
                DefaultFilterExpression expression = new DefaultFilterExpression();
                expression.addExpression(new SingleExpression(name,
                    (StringOperator) StringOperator.getAllStringOperators().elementAt(7), "clib"), FilterExpression.END);
                ((FilterSelectionDialog) filter).setFilterExpression(expression);
                // as the filter rows tell the dialog of an edit
                ((FilterSelectionDialog) filter).rowChanged(0);
                ((AbstractButton) SwingSearch.find(filter, AbstractButton.class, "OK")).doClick();
            }
        });
        // the filtered model comes with its columns made again
        for (int i = 0; i < 50 && (table.getRowCount() != 1 || table.getColumnCount() < 2); i++)
            Thread.sleep(100);
        assertEquals(1, table.getRowCount());
        assertEquals("CLIB.NLM", table.getValueAt(0, 1).toString());
        counted = false;
        for (int t = 0; t < 50 && !counted; t++)
        {
            Thread.sleep(t == 0 ? 0 : 100);
            labels.clear();
            SwingSearch.collect(frame.getContentPane(), JLabel.class, labels);
            for (int i = 0; i < labels.size(); i++)
                counted |= "1 object(s)".equals(((JLabel) labels.get(i)).getText());
        }
        assertTrue("status bar after the filter", counted);
    }
}
