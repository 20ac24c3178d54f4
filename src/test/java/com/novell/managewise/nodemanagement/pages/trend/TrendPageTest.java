package com.novell.managewise.nodemanagement.pages.trend;

import static com.novell.SwingSearch.collect;
import static com.novell.SwingSearch.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.Template;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.managewise.lego.TextUI;
import com.novell.managewise.nodemanagement.namespace.NodeFixture;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.registration.NamespaceRegistration;
import com.novell.managewise.nodemanagement.registration.TrendPageRegistration;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import stubs.console.SampleFileSystem;
import stubs.snmp.SnmpAgent;

/**
 * The Trend page TrendPageRegistration registers for a node (a file of the sample file system) and
 * for its trendable instances: the samplings of the node's trend control table read from its agent
 * (the SNMP agent stand-in), edited with the page's dialog.
 */
public class TrendPageTest
{
    private static final String T = TrendPageProxy.CONTROL_TABLE;
    private SnmpAgent agent;
    private File data;
    private File node;
    private TrendPageApplet applet;

    /** One control row: class, instance, interval, threshold state/type/levels, history state, samples, status. */
    private static String row(int i, int cls, String instance, int interval, int thrState, int rising, int falling, int status)
    {
        return T + ".1." + i + " integer " + cls + "\n" + T + ".3." + i + " string " + instance + "\n"
            + T + ".4." + i + " integer " + interval + "\n" + T + ".9." + i + " integer " + thrState + "\n"
            + T + ".10." + i + " integer 1\n" + T + ".11." + i + " integer " + rising + "\n"
            + T + ".12." + i + " integer " + falling + "\n" + T + ".13." + i + " integer 1\n"
            + T + ".15." + i + " integer 60\n" + T + ".16." + i + " integer 60\n"
            + T + ".17." + i + " integer " + status + "\n";
    }

    @Before
    public void setUp() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        data = File.createTempFile("trend", ".txt");
        FileWriter out = new FileWriter(data);
        // CPU and connections of the node, the volume SYS, logged in users not valid (status 2),
        // and the queue Q1's ready jobs and wait time
        out.write(row(1, 10, "", 5, 1, 90, 80, 1) + row(2, 2, "", 6, 2, 0, 0, 1) + row(3, 22, "SYS", 9, 1, 20, 10, 1)
            + row(4, 1, "", 5, 2, 0, 0, 2) + row(5, 19, "Q1", 5, 2, 0, 0, 1) + row(6, 21, "Q1", 6, 2, 0, 0, 1)
            + row(7, 19, "Q2", 5, 2, 0, 0, 1));
        out.close();
        agent = new SnmpAgent(data.getPath(), 0, "public", "private");
        Thread answering = new Thread(agent);
        answering.setDaemon(true);
        answering.start();
        node = NodeFixture.create(agent.getPort(), "private", 500);
    }

    @After
    public void tearDown()
    {
        if (applet != null)
            applet.destroy();
        NodeFixture.clean(agent, data, node);
    }

    /** The page the registration gives for the entry of that type, as the host asks for it. */
    private PageSnapin page(String namespace, String type, ObjectEntry entry) throws Exception
    {
        RegistrationItem[] items = new TrendPageRegistration().getRegistration();
        for (int i = 0; i < items.length; i++)
        {
            NamespaceTypeScope scope = (NamespaceTypeScope) items[i].getScope();
            if (scope.getScopeKey().equals(new NamespaceTypeScope(Shell.SNAPIN_PAGE, namespace, type).getScopeKey()))
            {
                Snapin proxy = (Snapin) Class.forName(items[i].getClassName()).newInstance();
                ((Template) proxy).setInstanceData(items[i].getInstanceData());
                proxy.initSnapin(new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_PAGE));
                Snapin[] pages = ((DynamicSnapin) proxy).getSnapins(scope,
                    new PageSnapinContext(new DefaultObjectEntryCollection(entry), null, null));
                return pages == null ? null : (PageSnapin) pages[0];
            }
        }
        return null;
    }

    private ObjectEntry nodeEntry() throws Exception
    {
        return new SampleFileSystem().getObjectEntry(node.getPath());
    }

    private TrendPageApplet open(PageSnapin page) throws Exception
    {
        applet = (TrendPageApplet) page.getPage();
        SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });
        SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });
        return applet;
    }

    private static Vector column(TrendPageApplet applet, int column)
    {
        Vector values = new Vector();
        for (int i = 0; i < applet.tableModel.getRowCount(); i++)
            values.addElement(applet.tableModel.getValueAt(i, column));
        return values;
    }

    private static void texts(Container c, Vector into)
    {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (children[i] instanceof TextUI)
                into.addElement(((TextUI) children[i]).getText());
            else if (children[i] instanceof Container)
                texts((Container) children[i], into);
        }
    }

    private static Vector fields(Container c)
    {
        Vector fields = new Vector();
        collect(c, JTextField.class, fields);
        return fields;
    }

    /** Selects the row and clicks Edit..., as the user does; the dialog that opens. */
    private static TrendPageDialog edit(final TrendPageApplet applet, final int row) throws Exception
    {
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { applet.tableUI.setRowSelectionInterval(row, row); } });
        SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });
        final JButton editButton = (JButton) find(applet.getContentPane(), JButton.class, "Edit...");
        assertTrue(editButton.isEnabled());
        SwingUtilities.invokeLater(new Runnable() { public void run() { editButton.doClick(); } });
        for (int i = 0; i < 100; i++)
        {
            Window[] windows = Window.getWindows();
            for (int w = 0; w < windows.length; w++)
                if (windows[w] instanceof TrendPageDialog && windows[w].isShowing())
                    return (TrendPageDialog) windows[w];
            Thread.sleep(100);
        }
        throw new AssertionError("no dialog");
    }

    /** Clicks the dialog's button and waits until the dialog has closed. */
    private static void click(final TrendPageDialog dialog, String text) throws Exception
    {
        final JButton button = (JButton) find(dialog.getContentPane(), JButton.class, text);
        SwingUtilities.invokeLater(new Runnable() { public void run() { button.doClick(); } });
        for (int i = 0; i < 100 && dialog.isShowing(); i++)
            Thread.sleep(100);
        SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });
        SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });
    }

    @Test
    public void theNodePageShowsItsValidSamplingsAndTheDialogWritesARowToTheAgent() throws Exception
    {
        PageSnapin page = page(SampleFileSystem.UNIQUE_ID, "mw", nodeEntry());
        assertNotNull(page);
        assertEquals("Trend", page.getTabName());
        TrendPageApplet applet = open(page);
        // the node's own rows of its classes; not the volume's, the queue's, nor the invalid users row
        assertEquals("[Percent CPU Utilization, Connections]", column(applet, 0).toString());
        assertEquals("[1 Minute, 5 Minutes]", column(applet, 1).toString());
        Vector shown = new Vector();
        texts(applet.getContentPane(), shown);
        assertEquals("[Enabled, 1 Minute, 60, Enabled, Rising Alarm, 90, 80]", shown.toString());

        // Edit... on the connections row: 4 hours, 96 samples, a rising alarm at 250 / 200
        TrendPageDialog dialog = edit(applet, 1);
        assertEquals("Connections", dialog.getTitle());
        Vector f = fields(dialog.getContentPane());
        ((JTextField) f.elementAt(0)).setText("96");
        ((JTextField) f.elementAt(1)).setText("250");
        ((JTextField) f.elementAt(2)).setText("200");
        setCombo(dialog, 1, 9);
        setCombo(dialog, 2, 0);
        click(dialog, "OK");
        assertTrue(dialog.isModified());

        // the page has read the table again
        assertEquals("[1 Minute, 4 Hours]", column(applet, 1).toString());
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { TrendPageTest.this.applet.tableUI.setRowSelectionInterval(1, 1); } });
        SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });
        shown.clear();
        texts(applet.getContentPane(), shown);
        // the agent stand-in grants what it had (60); the threshold is now enabled
        assertEquals("[Enabled, 4 Hours, 60, Enabled, Rising Alarm, 250, 200]", shown.toString());
    }

    private static void setCombo(TrendPageDialog dialog, int which, int index)
    {
        Vector combos = new Vector();
        collect(dialog.getContentPane(), javax.swing.JComboBox.class, combos);
        ((javax.swing.JComboBox) combos.elementAt(which)).setSelectedIndex(index);
    }

    /**
     * A queue's page shows the rows of that queue only, and, as the queue has several attribute
     * classes, each as "instance - name".
     */
    @Test
    public void anInstancePageShowsThatInstancesRowsByInstanceAndName() throws Exception
    {
        MainShell.getInstance().addRegistration(new NamespaceRegistration());
        ObjectEntry mw = nodeEntry();
        NodeSnapin nodes = NodeFixture.nodeSnapin(MainShell.getInstance());
        ObjectEntry q1 = new ObjectEntry("Q1", new ObjectType(NodeManagement.QUEUE_INSTANCE, nodes, false), mw);
        TrendPageApplet applet = open(page(NodeSnapin.NAMESPACE_ID, NodeManagement.QUEUE_INSTANCE, q1));
        assertEquals("[Q1 - Ready Jobs In Queue (avg #), Q1 - Wait Time Of Next Ready Job (sec)]",
            column(applet, 0).toString());
        assertEquals("[1 Minute, 5 Minutes]", column(applet, 1).toString());
    }

    /** A number of samples that is not a number is refused, and the row is not written. */
    @Test
    public void theDialogSendsNothingWhenANumberIsWrong() throws Exception
    {
        TrendPageApplet applet = open(page(SampleFileSystem.UNIQUE_ID, "mw", nodeEntry()));
        TrendPageDialog dialog = edit(applet, 0);
        Vector f = fields(dialog.getContentPane());
        ((JTextField) f.elementAt(0)).setText("many");
        ((JTextField) f.elementAt(1)).setText("95");
        final String[] message = new String[1];
        Thread closer = new Thread() {
            public void run()
            {
                for (int i = 0; i < 100 && message[0] == null; i++)
                {
                    Window[] windows = Window.getWindows();
                    for (int w = 0; w < windows.length; w++)
                        if (windows[w].isShowing() && windows[w] instanceof JDialog
                            && "Trend Error".equals(((JDialog) windows[w]).getTitle()))
                        {
                            message[0] = ((JOptionPane) find(((JDialog) windows[w]).getContentPane(), JOptionPane.class, null)).getMessage().toString();
                            windows[w].dispose();
                        }
                    try { Thread.sleep(100); } catch (InterruptedException e) { }
                }
            }
        };
        closer.setDaemon(true);
        closer.start();
        final JButton apply = (JButton) find(dialog.getContentPane(), JButton.class, "Apply");
        SwingUtilities.invokeLater(new Runnable() { public void run() { apply.doClick(); } });
        closer.join(12000);
        assertEquals("Invalid number of samples", message[0]);
        click(dialog, "Cancel");
        assertFalse(dialog.isModified());
        applet.destroy();
        applet = open(page(SampleFileSystem.UNIQUE_ID, "mw", nodeEntry()));
        Vector shown = new Vector();
        texts(applet.getContentPane(), shown);
        assertEquals("[Enabled, 1 Minute, 60, Enabled, Rising Alarm, 90, 80]", shown.toString());
    }
}
