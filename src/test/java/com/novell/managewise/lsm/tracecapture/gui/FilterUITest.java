package com.novell.managewise.lsm.tracecapture.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.novell.application.console.snapin.MainShell;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.OctetStringDataItem;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lsm.cache.MonitoredSegRec;
import com.novell.managewise.lsm.cache.Node;
import com.novell.managewise.lsm.tracecapture.filtersetup.FilterSetupUtils;
import com.novell.managewise.lsm.tracecapture.snapins.TCCommonInfo;
import com.novell.managewise.lsm.tracecapture.traces.Segment;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.snmp.SnmpAgent;

/**
 * The capture setup dialog as its user works it: OK writes the capture to the segment's RMON
 * agent (the agent stand-in) as a channel, a filter and a buffer control row, taken from the
 * agent's free (invalid) rows; an agent without free rows is reported and the dialog stays.
 */
public class FilterUITest
{
    private SnmpAgent agent;
    private File data;
    private FilterUI ui;

    private static final String FREE_ROWS =
        // channel 1 in use, channel 2 free
        ".1.3.6.1.2.1.16.7.2.1.12.1 integer 1\n"
        + ".1.3.6.1.2.1.16.7.2.1.2.2 integer 0\n.1.3.6.1.2.1.16.7.2.1.3.2 integer 0\n"
        + ".1.3.6.1.2.1.16.7.2.1.4.2 integer 0\n.1.3.6.1.2.1.16.7.2.1.10.2 string -\n"
        + ".1.3.6.1.2.1.16.7.2.1.12.2 integer 4\n"
        // filter 5 free
        + ".1.3.6.1.2.1.16.7.1.1.2.5 integer 0\n.1.3.6.1.2.1.16.7.1.1.3.5 integer 0\n"
        + ".1.3.6.1.2.1.16.7.1.1.4.5 hex 00\n.1.3.6.1.2.1.16.7.1.1.5.5 hex 00\n"
        + ".1.3.6.1.2.1.16.7.1.1.7.5 integer 0\n.1.3.6.1.2.1.16.7.1.1.8.5 integer 0\n"
        + ".1.3.6.1.2.1.16.7.1.1.9.5 integer 0\n.1.3.6.1.2.1.16.7.1.1.11.5 integer 4\n"
        // buffer control 3 free
        + ".1.3.6.1.2.1.16.8.1.1.2.3 integer 0\n.1.3.6.1.2.1.16.8.1.1.4.3 integer 0\n"
        + ".1.3.6.1.2.1.16.8.1.1.5.3 integer 0\n.1.3.6.1.2.1.16.8.1.1.8.3 integer 0\n"
        + ".1.3.6.1.2.1.16.8.1.1.13.3 integer 4\n";

    private MonitoredSegRec start(String rows) throws Exception
    {
        data = File.createTempFile("rmon", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(rows);
        out.close();
        agent = new SnmpAgent(data.getPath(), 0, "public", "private");
        new Thread(agent).start();
        MonitoredSegRec rec = new MonitoredSegRec();
        rec.agentAddress = "127.0.0.1";
        rec.port = agent.getPort();
        rec.writeCommunity = "private";
        rec.retries = 1;
        rec.timeout = 500;
        rec.ifIndex = 2;
        return rec;
    }

    @Before
    public void shell()
    {
        TCCommonInfo.shell = MainShell.getInstance();
    }

    @After
    public void stop() throws Exception
    {
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                for (Window w : Window.getWindows())
                    if (w instanceof JDialog)
                        w.dispose();
            }
        });
        agent.close();
        data.delete();
    }

    private static AbstractButton button(Container c, String command)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof AbstractButton && command.equals(((AbstractButton)child).getActionCommand()))
                return (AbstractButton)child;
            if (child instanceof Container)
            {
                AbstractButton b = button((Container)child, command);
                if (b != null)
                    return b;
            }
        }
        return null;
    }

    private Object get(MonitoredSegRec rec, String oid, boolean text) throws Exception
    {
        SnmpIdentifier id = new SnmpIdentifier(oid, 1, text ? 3 : 1);
        TextDataDefinition dd = new TextDataDefinition(text ? (com.novell.managewise.lego.DataItem)new OctetStringDataItem(id) : new IntegerDataItem(id));
        dd.setProtocolProperties(rec.getProtocolProperties());
        dd.syncGetAgentData();
        return dd.getDataItem().getValue();
    }

    /** The error message a click shows; the click runs on the event thread, the message is closed. */
    private static String clickAndReadMessage(final AbstractButton b) throws Exception
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                b.doClick();
            }
        });
        for (int i = 0; i < 100; i++)
        {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
            {
                if (w instanceof JDialog && w.isShowing() && ((JDialog)w).getContentPane().getComponent(0) instanceof JOptionPane)
                {
                    String message = String.valueOf(((JOptionPane)((JDialog)w).getContentPane().getComponent(0)).getMessage());
                    w.dispose();
                    return message;
                }
            }
        }
        return null;
    }

    @Test(timeout = 30000)
    public void okWritesTheCaptureOfTheChosenProtocolAsChannelFilterAndBufferRows() throws Exception
    {
        final MonitoredSegRec rec = start(FREE_ROWS);
        final Node fs1 = new Node("FS1", "00001B123456", "10.0.0.5", "00000001:00001B123456");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ui = new FilterUI(new Segment(rec, 12003, new Node[] { fs1 }), null, 12003);
                ui.setTraceName("Provo IP");
                // IP chosen in the protocol list and added
                ui.protocols_.initTrace(new java.util.Vector(java.util.Arrays.asList(new String[] { "IPX" })),
                                        new java.util.Vector(java.util.Arrays.asList(new String[] { "IP" })));
                ui.buffer_.initTrace(BufferPane.OVERWRITE);
                button(ui.getContentPane(), "11").doClick();
            }
        });
        assertFalse(ui.isDisplayable());
        // the rows are written without waiting: their answers come to the trace
        for (int i = 0; i < 50 && !Integer.valueOf(1).equals(get(rec, "1.3.6.1.2.1.16.8.1.1.13.3", false)); i++)
            Thread.sleep(100);
        assertEquals(1, get(rec, "1.3.6.1.2.1.16.7.2.1.12.2", false));
        assertEquals("Provo IP", new String((byte[])get(rec, "1.3.6.1.2.1.16.7.2.1.10.2", true)));
        assertEquals(2, get(rec, "1.3.6.1.2.1.16.7.2.1.2.2", false));
        assertEquals(1, get(rec, "1.3.6.1.2.1.16.7.1.1.11.5", false));
        assertEquals(2, get(rec, "1.3.6.1.2.1.16.7.1.1.2.5", false));
        // the Ethernet II type of IP at offset 12, any station
        byte[] filter = (byte[])get(rec, "1.3.6.1.2.1.16.7.1.1.4.5", true);
        byte[] mask = (byte[])get(rec, "1.3.6.1.2.1.16.7.1.1.5.5", true);
        assertEquals("08:00", FilterSetupUtils.createHexString(new byte[] { filter[12], filter[13] }, ":"));
        assertEquals("00:ff:ff:00", FilterSetupUtils.createHexString(new byte[] { mask[11], mask[12], mask[13], mask[14] }, ":"));
        assertEquals(1, get(rec, "1.3.6.1.2.1.16.8.1.1.13.3", false));
        assertEquals(2, get(rec, "1.3.6.1.2.1.16.8.1.1.2.3", false));
        // Overwrite: wrap when full; 32 KBytes; the full packet
        assertEquals(2, get(rec, "1.3.6.1.2.1.16.8.1.1.4.3", false));
        assertEquals(32 * 1024, get(rec, "1.3.6.1.2.1.16.8.1.1.8.3", false));
        assertEquals(0, get(rec, "1.3.6.1.2.1.16.8.1.1.5.3", false));
    }

    @Test(timeout = 30000)
    public void anAgentWithoutFreeRowsIsReportedAndTheDialogStays() throws Exception
    {
        final MonitoredSegRec rec = start(".1.3.6.1.2.1.16.7.2.1.12.1 integer 1\n");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ui = new FilterUI(new Segment(rec, 12003, new Node[0]), null, 12003);
            }
        });
        assertEquals(TCCommonInfo.tcProp_.getString("TC_EXCEEDED_THE_MAX_TRACES_ON_A_SEGMENT"),
                     clickAndReadMessage(button(ui.getContentPane(), "11")));
        assertTrue(ui.isDisplayable());
    }

    /** The dialog's panel keeps the standard container inset of the widgets' settings (CommonProperties). */
    @Test(timeout = 30000)
    public void theDialogKeepsTheStandardInsetOfItsPanel() throws Exception
    {
        final MonitoredSegRec rec = start(".1.3.6.1.2.1.16.7.2.1.12.1 integer 1\n");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ui = new FilterUI(new Segment(rec, 12003, new Node[0]), null, 12003);
            }
        });
        javax.swing.JComponent panel = (javax.swing.JComponent)ui.getContentPane();
        assertEquals(new java.awt.Insets(14, 14, 14, 14), panel.getBorder().getBorderInsets(panel));
    }
}
