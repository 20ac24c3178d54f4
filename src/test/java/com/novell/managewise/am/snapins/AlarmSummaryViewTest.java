package com.novell.managewise.am.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.MainShell;
import com.novell.managewise.am.AlarmTables;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import jclass.chart.ChartDataViewSeries;
import jclass.chart.JCChart;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

/**
 * The alarm console of a site on the alarm tables as alarm.sql makes them, through the Alarm Manager's
 * database servers (naming server on 127.0.0.1) and the Sybase driver stand-in: an alarm stored without
 * an owner is listed with the alarms' own owner, and the Alarms Summary view counts the site's recent
 * alarms by state (Active, Handled), owner and type (the ten most frequent).
 */
public class AlarmSummaryViewTest
{
    private final AlarmSiteFixture site = new AlarmSiteFixture();

    @After
    public void close()
    {
        site.close();
    }

    private static void alarms() throws Exception
    {
        Connection c = AlarmTables.empty();
        long now = System.currentTimeMillis();
        insert(c, "INSERT INTO Alarm.T_ALARM (alarm_ObjID, alarm_generator_type, alarm_category, alarm_type, severity,"
               + " source_address, alarm_time, affected_object_name, summary, owner) VALUES"
               + " (1, 'SNMP', 'NWTEST-MIB', 'linkDown', 2, '10.0.0.5', ?, 'R1', 'Link down on R1', 'admin')", now - 3600000);
        insert(c, "INSERT INTO Alarm.T_ALARM (alarm_ObjID, alarm_generator_type, alarm_category, alarm_type, severity,"
               + " source_address, alarm_time, affected_object_name, summary) VALUES"
               + " (2, 'SNMP', 'NWTEST-MIB', 'linkDown', 3, '10.0.0.7', ?, 'R2', 'Link down on R2')", now - 1800000);
        insert(c, "INSERT INTO Alarm.T_ALARM (alarm_ObjID, alarm_generator_type, alarm_category, alarm_type, severity,"
               + " source_address, alarm_time, affected_object_name, summary, owner, active_state_flag) VALUES"
               + " (3, 'SNMP', 'NWTEST-MIB', 'coldStart', 1, '10.0.0.8', ?, 'S2', 'Cold start of S2', 'admin', false)", now - 600000);
        c.close();
    }

    /** Runs the insert with the alarm's time as its parameter. */
    private static void insert(Connection c, String sql, long time) throws Exception
    {
        PreparedStatement p = c.prepareStatement(sql);
        p.setLong(1, time);
        p.execute();
    }

    @Test
    public void listsAnAlarmWithoutOwnerAndSummarisesTheAlarms() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        alarms();
        // the views are offered where a role of the user holds their tasks
        site.open();
        final MainShell shell = MainShell.getInstance();
        JTable table = (JTable)SwingSearch.find((Container)shell.getCurrentView(), JTable.class);
        for (int i = 0; i < 100 && table.getRowCount() < 2; i++)
            Thread.sleep(100);
        assertEquals(2, table.getRowCount());
        int owner = 0;
        while (!table.getColumnName(owner).trim().equals("Owner"))
            owner++;
        // the rows' alarms are read from the archiver when the table first asks for them
        Set owners = new HashSet();
        for (int i = 0; i < 100 && (owners.size() < 2 || owners.contains(null)); i++)
        {
            Thread.sleep(100);
            owners.clear();
            for (int row = 0; row < 2; row++)
                owners.add(table.getValueAt(row, owner));
        }
        assertEquals(new HashSet(java.util.Arrays.asList("SYSTEM", "admin")), owners);

        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                assertTrue(shell.setCurrentView("Alarms Summary"));
            }
        });
        Set names = new HashSet();
        for (int i = 0; i < 100 && !names.contains("Handled"); i++)
        {
            Thread.sleep(100);
            names.clear();
            series((Container)shell.getCurrentView(), names);
        }
        assertTrue(names.toString(), names.containsAll(java.util.Arrays.asList("Active", "Handled", "SYSTEM", "admin", "linkDown")));
    }

    @Test
    public void closingTheWindowReleasesTheSummarysQueryServer() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        alarms();
        final JFrame frame = site.open();
        // the window's close ends its views: the summary releases its query server at the site's factory
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    frame.dispose();
                }
            });
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                }
            });
        }
        finally
        {
            System.setOut(out);
        }
        assertTrue(printed.toString(), printed.toString().contains("disconnect requested from the client"));
        assertFalse(printed.toString(), printed.toString().contains("aq.disconnect failed"));
    }

    /** The groups the charts in the container show. */
    private static void series(Container c, Set names)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof JCChart && ((JCChart)child).getDataView(0).getDataSource() != null)
            {
                // a series is named by its group and its share or count ("Active  66.67%")
                for (ChartDataViewSeries s : ((JCChart)child).getDataView(0).getSeries())
                    names.add(s.getName().split("  ")[0]);
            }
            else if (child instanceof Container)
                series((Container)child, names);
        }
    }
}
