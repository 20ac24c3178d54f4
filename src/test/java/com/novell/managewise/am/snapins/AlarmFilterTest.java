package com.novell.managewise.am.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.MainShell;
import com.novell.zenworks.desktop.snapins.DataExportSnapinTest;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

/**
 * View > Settings > Filter... on the site's Active Alarms view: the view, opened on a site of the
 * management namespace (not the map's), shows only the alarms the filter keeps.
 */
public class AlarmFilterTest
{
    private final AlarmSiteFixture site = new AlarmSiteFixture();

    @After
    public void close()
    {
        site.close();
    }

    @Test
    public void aSeverityFilterKeepsTheMinorAlarms() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        AlarmManagerRegistrationTest.alarms();
        final JFrame frame = site.open();
        final JTable table = (JTable)SwingSearch.find((Container)MainShell.getInstance().getCurrentView(), JTable.class);
        for (int i = 0; i < 100 && table.getRowCount() < 3; i++)
            Thread.sleep(100);
        assertEquals(3, table.getRowCount());

        // the dialog is modal: clicked later, as a user's click comes
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                DataExportSnapinTest.find(frame.getJMenuBar().getComponents(), "Filter...").doClick(0);
            }
        });
        final Dialog filter = SwingSearch.showingDialog("Alarm Filter");
        assertNotNull(filter);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // the first row: Severity = (value)
                List boxes = new ArrayList();
                SwingSearch.collect(filter, JComboBox.class, boxes);
                ((JComboBox)boxes.get(2)).setSelectedItem("MINOR");
                ((AbstractButton)SwingSearch.find(filter, AbstractButton.class, "OK")).doClick(0);
            }
        });
        // the one active alarm of severity MINOR
        for (int i = 0; i < 100 && table.getRowCount() != 1; i++)
            Thread.sleep(100);
        assertEquals(1, table.getRowCount());
        int column = table.getColumnModel().getColumnIndex("Summary");
        for (int i = 0; i < 100 && table.getValueAt(0, column) == null; i++)
            Thread.sleep(100);
        assertEquals("Link down on R1", table.getValueAt(0, column));
    }
}
