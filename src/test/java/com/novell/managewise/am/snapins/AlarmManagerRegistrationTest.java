package com.novell.managewise.am.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.MainShell;
import com.novell.managewise.am.AlarmTables;
import com.novell.managewise.am.manager.AlarmManagerTest;
import com.novell.managewise.am.ui.base.AlarmTickerPanel;
import com.novell.managewise.am.ui.filter.FilterData;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.sql.Connection;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

/**
 * The alarm manager's registration in the console host stand-in, for a site of the management
 * namespace whose Alarm Manager database servers run (naming server on 127.0.0.1): the site opens
 * with the active alarm view, which lists the site's active alarms from the alarm database, with
 * the view's Filter menu item; a selected alarm enables Handle in the View menu and on the toolbar
 * alike; the filter dialog's data lists the alarm template types the
 * domain's template enumeration factory reads over the ORB.
 */
public class AlarmManagerRegistrationTest
{
    private final AlarmSiteFixture site = new AlarmSiteFixture();

    @After
    public void close()
    {
        site.close();
    }

    /** The alarm tables with three active alarms and one handled one, and two alarm templates. */
    public static void alarms() throws Exception
    {
        Connection c = AlarmTables.empty();
        Statement s = c.createStatement();
        s.execute("INSERT INTO Alarm.T_ALARM VALUES (1, 'SNMP', 'NWTEST-MIB', 'linkDown', 0, 2, '10.0.0.5', 1, 1000, 0, 0, 'R1', 0,"
                  + " true, 0, 0, 'SYSTEM', 'Link down on R1', '')");
        s.execute("INSERT INTO Alarm.T_ALARM VALUES (2, 'SNMP', 'NWTEST-MIB', 'serverDown', 0, 4, '10.0.0.6', 1, 2000, 0, 0, 'FS1', 0,"
                  + " true, 0, 0, 'SYSTEM', 'Server FS1 down', '')");
        s.execute("INSERT INTO Alarm.T_ALARM VALUES (3, 'SNMP', 'NWTEST-MIB', 'coldStart', 0, 1, '10.0.0.7', 1, 3000, 0, 0, 'S2', 0,"
                  + " false, 0, 0, 'SYSTEM', 'Cold start of S2', '')");
        s.execute("INSERT INTO Alarm.T_ALARM VALUES (4, 'SNMP', 'NWTEST-MIB', 'diskFull', 0, 3, '10.0.0.8', 1, 4000, 0, 0, 'FS2', 0,"
                  + " true, 0, 0, 'admin', 'Volume SYS full on FS2', '')");
        c.close();
        AlarmManagerTest.tables("");
        c = AlarmSiteFixture.database();
        s = c.createStatement();
        s.execute("INSERT INTO Alarm.T_ALARMTEMPLATE VALUES (501, 'SNMP', 'NWTEST-MIB', 'serverDown', 1, 4)");
        c.close();
    }

    @Test
    public void aSiteShowsItsActiveAlarms() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        alarms();
        // the view is offered where a role of the user holds its task
        JFrame frame = site.open();
        MainShell shell = MainShell.getInstance();
        assertTrue(shell.getCurrentViewSnapin() instanceof ActiveAlarmView);
        final JTable table = (JTable)SwingSearch.find((Container)shell.getCurrentView(), JTable.class);
        assertNotNull(table);
        for (int i = 0; i < 100 && table.getRowCount() < 3; i++)
            Thread.sleep(100);
        assertEquals(3, table.getRowCount());
        Set summaries = new HashSet();
        int column = table.getColumnModel().getColumnIndex("Summary");
        // the rows' alarms are read from the archiver when the table first asks for them
        for (int i = 0; i < 100 && (summaries.size() < 3 || summaries.contains(null)); i++)
        {
            Thread.sleep(100);
            summaries.clear();
            for (int row = 0; row < 3; row++)
                summaries.add(table.getValueAt(row, column));
        }
        assertTrue(summaries.toString(), summaries.contains("Server FS1 down"));
        assertTrue(summaries.contains("Volume SYS full on FS2"));
        assertTrue(summaries.contains("Link down on R1"));
        assertNotNull(item(frame.getJMenuBar(), "Filter..."));
        // a selected alarm enables its commands in the View menu and on the toolbar alike
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                table.setRowSelectionInterval(0, 0);
            }
        });
        assertTrue(item(frame.getJMenuBar(), "Handle").isEnabled());
        assertTrue(SwingSearch.find(frame.getContentPane(), JButton.class, "Handle").isEnabled());

        assertTrue(new FilterData(AlarmSiteFixture.SITE, "127.0.0.1").getTypes().contains("serverDown"));
    }

    @Test
    public void theAlarmHistoryViewShowsTheAlarmTicker() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        alarms();
        final JFrame frame = site.open();
        final boolean[] shown = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shown[0] = MainShell.getInstance().setCurrentView("Alarm History");
            }
        });
        assertTrue(shown[0]);
        assertNotNull(SwingSearch.find(frame.getContentPane(), AlarmTickerPanel.class));
    }

    private static Component item(Container menu, String text)
    {
        for (Component c : menu instanceof JMenu ? ((JMenu)menu).getMenuComponents() : menu.getComponents())
        {
            if (c instanceof JMenu && item((JMenu)c, text) != null)
                return item((JMenu)c, text);
            if (c instanceof javax.swing.AbstractButton && text.equals(((javax.swing.AbstractButton)c).getText()))
                return c;
        }
        return null;
    }
}
