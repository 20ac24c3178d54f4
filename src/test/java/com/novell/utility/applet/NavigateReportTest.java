package com.novell.utility.applet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.utility.table.SortableTable;

/** The health report navigator as its page starts it: the report tree, then a report's table and chart. */
public class NavigateReportTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aSelectedServerShowsItsTableSortedByValueAndItsChart() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File base = folder.getRoot();
        write(base, "index.txt", "Health/Srv1/index.txt\nHealth/Srv2/index.txt\n");
        write(base, "Health/Srv1/index.txt", "Health/Srv1/cpu.csv\nHealth/Srv1/summary.tbl\n");
        write(base, "Health/Srv1/summary.tbl", "Name,Value\nA,10\nB,2\n");
        write(base, "Health/Srv1/cpu.csv", "Time,CPU,Memory\n1:00,10,20\n2:00,30,25\n");

        Container pane = contentPane(base.toURI().toURL());
        final JTree tree = (JTree)first(pane, JTree.class);
        assertEquals("Health", tree.getModel().getRoot().toString());
        assertEquals(2, tree.getModel().getChildCount(tree.getModel().getRoot()));

        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                tree.setSelectionRow(1);
            }
        });
        SortableTable table = null;
        for (int i = 0; i < 100 && table == null; i++)
        {
            Thread.sleep(100);
            table = (SortableTable)first(pane, SortableTable.class);
        }
        assertNotNull("the report's table is shown", table);
        assertEquals(2, table.getRowCount());
        assertEquals("A", table.getValueAt(0, 0));

        table.sortByColumn(1);
        assertEquals("values sort as numbers", "B", table.getValueAt(0, 0));
        table.sortByColumn(1);
        assertEquals("A", table.getValueAt(0, 0));

        assertEquals("one chart for the one .csv file", 1, charts(pane));
    }

    @Test
    public void aServerWithoutATableShowsAChartForEachCsv() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File base = folder.getRoot();
        write(base, "index.txt", "Health/Srv1/index.txt\n");
        write(base, "Health/Srv1/index.txt", "Health/Srv1/cpu.csv\nHealth/Srv1/mem.csv\n");
        write(base, "Health/Srv1/cpu.csv", "Time,CPU\n1:00,10\n2:00,30\n");
        write(base, "Health/Srv1/mem.csv", "Time,Memory\n1:00,20\n2:00,25\n");
        Container pane = contentPane(base.toURI().toURL());
        final JTree tree = (JTree)first(pane, JTree.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                tree.setSelectionRow(1);
            }
        });
        int charts = 0;
        for (int i = 0; i < 100 && charts < 2; i++)
        {
            Thread.sleep(100);
            charts = charts(pane);
        }
        assertEquals("one chart for each .csv file", 2, charts);
    }

    /** The navigator's content pane for index.txt under the code base, made on the event thread. */
    private static Container contentPane(final URL codeBase) throws Exception
    {
        final Navigate applet = new Navigate(false);
        applet.setStub(new AppletStub()
        {
            public boolean isActive() { return true; }
            public URL getDocumentBase() { return codeBase; }
            public URL getCodeBase() { return codeBase; }
            public String getParameter(String name) { return null; }
            public AppletContext getAppletContext() { return null; }
            public void appletResize(int width, int height) { }
        });
        final Container[] pane = new Container[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                pane[0] = applet.makeContentPane("index.txt");
            }
        });
        return pane[0];
    }

    /** The number of charts the pane shows. */
    private static int charts(Container pane)
    {
        int charts = 0;
        for (Component c : all(pane))
        {
            if (c instanceof JViewport && ((JViewport)c).getView() != null
                && ((JViewport)c).getView().getClass().getName().startsWith(Chart.class.getName()))
            {
                charts++;
            }
        }
        return charts;
    }

    private static void write(File base, String name, String text) throws Exception
    {
        File f = new File(base, name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes("UTF-8"));
    }

    private static java.util.List<Component> all(Container c)
    {
        java.util.List<Component> list = new java.util.ArrayList<Component>();
        for (Component item : c.getComponents())
        {
            list.add(item);
            if (item instanceof Container)
            {
                list.addAll(all((Container)item));
            }
        }
        return list;
    }

    private static Component first(Container c, Class type)
    {
        for (Component item : all(c))
        {
            if (type.isInstance(item))
            {
                return item;
            }
        }
        return null;
    }
}
