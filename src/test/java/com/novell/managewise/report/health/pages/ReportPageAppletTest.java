package com.novell.managewise.report.health.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.managewise.report.Report;
import com.novell.managewise.report.TestCatalog;
import com.novell.managewise.report.Utilities;
import com.novell.utility.nmsgbox.NMsgBox;

/**
 * The Health reports page saving the changes made in its table to the catalog (the test catalog,
 * with its reports "Weekly Netware Report", "Monthly NT Report", "Daily Segment Report").
 */
public class ReportPageAppletTest
{
    private final List<String> saved = new ArrayList<String>();

    @After
    public void close() throws Exception
    {
        for (Window w : Window.getWindows())
            w.dispose();
        testCatalog().set(null, null);
    }

    private static Field testCatalog() throws Exception
    {
        Field f = Utilities.class.getDeclaredField("testCatalog");
        f.setAccessible(true);
        return f;
    }

    @Test
    public void aRowToggledAfterADeletionIsSavedAsItself() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        testCatalog().set(null, new TestCatalog()
        {
            public synchronized void addReport(Report r) { saved.add("add " + r.getName()); }
            public synchronized void removeReport(Report r) { saved.add("remove " + r.getName()); }
            public void renameReport(Report r, String old) { saved.add("rename " + old + " to " + r.getName()); }
            public synchronized void updateReport(Report r) { saved.add("update " + r.getName()); }
        });
        final ReportPageApplet applet = new ReportPageApplet(null, null, true, true, true,
            Utilities.TEST_CATALOG, null);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                applet.init();
                applet.start();
                ((JTable) SwingSearch.find(applet, JTable.class)).setRowSelectionInterval(0, 0);
            }
        });
        final Field delete = ReportPageApplet.class.getDeclaredField("m_deleteButton");
        delete.setAccessible(true);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                try
                {
                    ((JButton) delete.get(applet)).doClick();
                }
                catch (IllegalAccessException e)
                {
                    throw new RuntimeException(e);
                }
            }
        });
        final JDialog confirm = (JDialog) SwingSearch.showingWindow(NMsgBox.class);
        assertNotNull("the deletion is confirmed first", confirm);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                confirm.getRootPane().getDefaultButton().doClick();
            }
        });
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // "Daily Segment Report", row 2 before the deletion and row 1 after it: disabled
                applet.m_tableModel.setValueAt(Boolean.FALSE, 1, 2);
                applet.saveModifiedReports();
            }
        });
        assertEquals("[update Daily Segment Report, remove Weekly Netware Report]", saved.toString());
    }
}
