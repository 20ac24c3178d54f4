package com.novell.managewise.lsm.tracedisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The trace display as its user opens it: the display window starts with its file dialog, the
 * user picks a trace file, and the window lists the packets; selecting one shows its decode
 * and its bytes. (Needs a display: DISPLAY=:99.)
 */
public class TDisplayMainTest
{
    static byte[] time(long halfMicros)
    {
        byte[] t = new byte[6];
        for (int i = 0; i < 6; i++)
            t[i] = (byte)(halfMicros >> (8 * i));
        return t;
    }

    /** Ethernet II, IPX to the SAP socket: a general service request. */
    static byte[] ipxFrame()
    {
        int[] v = {
            0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0x00, 0x00, 0x1b, 0x12, 0x34, 0x56, 0x81, 0x37,
            0xff, 0xff, 0x00, 0x22, 0x01, 0x04, 0x00, 0x00, 0x00, 0x01,
            0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0x04, 0x52,
            0x00, 0x00, 0x00, 0x02, 0x00, 0x00, 0x1b, 0x12, 0x34, 0x56, 0x40, 0x05,
            0x00, 0x01, 0x00, 0x04 };
        byte[] b = new byte[v.length];
        for (int i = 0; i < v.length; i++)
            b[i] = (byte)v[i];
        return b;
    }

    static File traceFile(PktDes[] pkts) throws Exception
    {
        File f = File.createTempFile("trace", ".tr1");
        f.deleteOnExit();
        TraceFile.write(f.getPath(), TraceDisplayMediaConstants.MEDIA_ETHERNET, pkts);
        return f;
    }

    static JFileChooser findChooser(Container c)
    {
        for (int i = 0; i < c.getComponentCount(); i++)
        {
            Component k = c.getComponent(i);
            if (k instanceof JFileChooser)
                return (JFileChooser)k;
            if (k instanceof Container)
            {
                JFileChooser f = findChooser((Container)k);
                if (f != null)
                    return f;
            }
        }
        return null;
    }

    /** Opens the display and answers its open dialog with the file, as the user does. */
    static TDisplayMain open(final File f) throws Exception
    {
        final TDisplayMain[] td = new TDisplayMain[1];
        Thread t = new Thread()
        {
            public void run()
            {
                td[0] = new TDisplayMain(null);
            }
        };
        t.start();
        JFileChooser chooser = null;
        for (int i = 0; i < 200 && chooser == null; i++)
        {
            Thread.sleep(50);
            Window[] w = Window.getWindows();
            for (int k = 0; k < w.length; k++)
            {
                if (w[k] instanceof JDialog && w[k].isShowing())
                    chooser = findChooser(((JDialog)w[k]).getContentPane());
            }
        }
        assertNotNull("open dialog", chooser);
        final JFileChooser c = chooser;
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                c.setSelectedFile(f);
                c.approveSelection();
            }
        });
        t.join(20000);
        for (int i = 0; i < 100 && (td[0].getFrame() == null || !td[0].isVisible()); i++)
            Thread.sleep(50);
        return td[0];
    }

    @Test
    public void opensATraceFileAndDecodesTheSelectedPacket() throws Exception
    {
        PktDes[] pkts = {
            new PktDes(ipxFrame(), 64, 0, time(2000000)),
            new PktDes(ipxFrame(), 64, TDUtility.ERR_CRC_ALIGN, time(2500000)) };
        File f = traceFile(pkts);
        final TDisplayMain td = open(f);
        assertTrue(td.isVisible());
        assertEquals(f.getPath() + " - 2 Packets", td.getFrame().getTitle());
        assertEquals(2, td.summarywindow_.getTable().getRowCount());
        System.out.println(td.dectextarea_.getTextArea().getText());
        for (int c = 0; c < 10; c++)
            System.out.print(td.summarywindow_.getTable().getValueAt(0, c) + " | ");
        System.out.println();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                td.summarywindow_.setSelectedIndex(1);
            }
        });
        Thread.sleep(300);
        System.out.println(td.dectextarea_.getTextArea().getText());
        for (int c = 0; c < 10; c++)
            System.out.print(td.summarywindow_.getTable().getValueAt(1, c) + " | ");
        System.out.println();
        System.out.println(td.hextextarea_.getLine(0));
        td.closeMainWindow();
    }
}
