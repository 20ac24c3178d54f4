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

    static void int4(java.io.ByteArrayOutputStream o, int v)
    {
        o.write(v >>> 24); o.write(v >>> 16); o.write(v >>> 8); o.write(v);
    }

    /** Ethernet II, IPv4, UDP from port sport to dport, carrying payload. */
    static byte[] udpFrame(int sport, int dport, byte[] payload)
    {
        java.io.ByteArrayOutputStream o = new java.io.ByteArrayOutputStream();
        byte[] eth = { 0x00, 0x00, 0x1b, 0x00, 0x00, 0x02, 0x00, 0x00, 0x1b, 0x00, 0x00, 0x01, 0x08, 0x00 };
        o.write(eth, 0, eth.length);
        int total = 20 + 8 + payload.length;
        byte[] ip = { 0x45, 0, (byte)(total >> 8), (byte)total, 0x12, 0x34, 0, 0, 64, 17, 0, 0,
                      10, 0, 0, 1, 10, 0, 0, 2 };
        o.write(ip, 0, ip.length);
        byte[] udp = { (byte)(sport >> 8), (byte)sport, (byte)(dport >> 8), (byte)dport,
                       (byte)((8 + payload.length) >> 8), (byte)(8 + payload.length), 0, 0 };
        o.write(udp, 0, udp.length);
        o.write(payload, 0, payload.length);
        return o.toByteArray();
    }

    /** An RPC call header (no credentials) and the arguments. */
    static byte[] rpcCall(int xid, int prog, int vers, int proc, byte[] args)
    {
        java.io.ByteArrayOutputStream o = new java.io.ByteArrayOutputStream();
        int4(o, xid); int4(o, 0); int4(o, 2); int4(o, prog); int4(o, vers); int4(o, proc);
        int4(o, 0); int4(o, 0); int4(o, 0); int4(o, 0);
        o.write(args, 0, args.length);
        return o.toByteArray();
    }

    /** An accepted, successful RPC reply and the results. */
    static byte[] rpcReply(int xid, byte[] results)
    {
        java.io.ByteArrayOutputStream o = new java.io.ByteArrayOutputStream();
        int4(o, xid); int4(o, 1); int4(o, 0); int4(o, 0); int4(o, 0); int4(o, 0);
        o.write(results, 0, results.length);
        return o.toByteArray();
    }

    static byte[] xdrString(String s)
    {
        java.io.ByteArrayOutputStream o = new java.io.ByteArrayOutputStream();
        int4(o, s.length());
        o.write(s.getBytes(), 0, s.length());
        for (int i = s.length(); i % 4 != 0; i++) o.write(0);
        return o.toByteArray();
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

    static javax.swing.AbstractButton button(Container c, String text)
    {
        for (int i = 0; i < c.getComponentCount(); i++)
        {
            Component k = c.getComponent(i);
            if (k instanceof javax.swing.AbstractButton && text.equals(((javax.swing.AbstractButton)k).getText()))
                return (javax.swing.AbstractButton)k;
            if (k instanceof Container)
            {
                javax.swing.AbstractButton b = button((Container)k, text);
                if (b != null)
                    return b;
            }
        }
        return null;
    }

    static java.util.List<javax.swing.JTextField> textFields(Container c)
    {
        java.util.List<javax.swing.JTextField> l = new java.util.ArrayList<javax.swing.JTextField>();
        for (int i = 0; i < c.getComponentCount(); i++)
        {
            Component k = c.getComponent(i);
            if (k instanceof javax.swing.JTextField)
                l.add((javax.swing.JTextField)k);
            else if (k instanceof Container)
                l.addAll(textFields((Container)k));
        }
        return l;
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
                if (w[k] instanceof JDialog && w[k].isShowing() && chooser == null)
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
        String first = td.dectextarea_.getTextArea().getText();
        assertTrue(first, first.startsWith("Packet Number: 1 "));
        assertTrue(first, first.contains("Slice Size: 48"));
        assertTrue(first, first.contains("Socket: 0x4005            --->    SAP"));
        assertEquals("00000002:00001B123456", td.summarywindow_.getTable().getValueAt(0, 1));
        assertEquals("00000001:FFFFFFFFFFFF", td.summarywindow_.getTable().getValueAt(0, 2));
        assertEquals("SAP", td.summarywindow_.getTable().getValueAt(0, 3));
        assertEquals("SAP General query File server", td.summarywindow_.getTable().getValueAt(0, 4));
        String second = decodeOf(td, 1);
        assertTrue(second, second.contains("Error: CRC/Align"));
        assertEquals("CRC/Align", td.summarywindow_.getTable().getValueAt(1, 5));
        // time stamps of 1.0 s and 1.25 s (half microseconds in the file)
        assertEquals("250.000 ms", td.summarywindow_.getTable().getValueAt(1, 8));
        assertEquals("0000: FF FF FF FF FF FF 00 00 1B 12 34 56 81 37 FF FF  ..........4V.7..", td.hextextarea_.getLine(0));
        td.closeMainWindow();
    }

    static String decodeOf(final TDisplayMain td, final int row) throws Exception
    {
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                td.summarywindow_.setSelectedIndex(row);
            }
        });
        Thread.sleep(300);
        return td.dectextarea_.getTextArea().getText();
    }

    @Test
    public void nfsAndMountFrames() throws Exception
    {
        byte[] mount = udpFrame(800, 635, rpcCall(0x100, 100005, 1, 1, xdrString("/export")));
        byte[] fh = new byte[32];
        fh[0] = 0x55;
        java.io.ByteArrayOutputStream res = new java.io.ByteArrayOutputStream();
        int4(res, 0);
        res.write(fh, 0, 32);
        byte[] mountReply = udpFrame(635, 800, rpcReply(0x100, res.toByteArray()));
        java.io.ByteArrayOutputStream args = new java.io.ByteArrayOutputStream();
        args.write(fh, 0, 32);
        byte[] name = xdrString("etc");
        args.write(name, 0, name.length);
        byte[] lookup = udpFrame(801, 2049, rpcCall(0x200, 100003, 2, 4, args.toByteArray()));
        PktDes[] pkts = {
            new PktDes(mount, mount.length + 4, 0, time(2000000)),
            new PktDes(mountReply, mountReply.length + 4, 0, time(2100000)),
            new PktDes(lookup, lookup.length + 4, 0, time(2200000)) };
        final TDisplayMain td = open(traceFile(pkts));
        String out = decodeOf(td, 0);
        assertTrue(out, out.contains("Station: 10.0.0.1 ---> 10.0.0.2"));
        assertTrue(out, out.contains("Program: 100005(MOUNT)"));
        assertTrue(out, out.contains("Call Add mount entry\n        File system: /export"));
        assertEquals("MOUNT", td.summarywindow_.getTable().getValueAt(0, 3));
        assertEquals("10.0.0.1", td.summarywindow_.getTable().getValueAt(0, 1));
        out = decodeOf(td, 1);
        assertTrue(out, out.contains("Reply status: 0 accepted"));
        assertTrue(out, out.contains("Status: 0(Success)"));
        assertEquals("MOUNT Reply Add mount entry for /export", td.summarywindow_.getTable().getValueAt(1, 4));
        // the NFS call on the mounted handle: the RPC layer names NFS, the handle is /export
        out = decodeOf(td, 2);
        assertTrue(out, out.contains("Program: 100003(NFS)"));
        assertTrue(out, out.contains("(Look up Call )"));
        assertTrue(out, out.contains("(/export)"));
        assertTrue(out, out.contains("Value: etc"));
        assertEquals("NFS Call Look up /export/etc", td.summarywindow_.getTable().getValueAt(2, 4));

        // the display filter keeps the packets holding a protocol: NFS
        final com.novell.managewise.lsm.tracedisplay.postfilter.PostFilterSettings pfs =
            new com.novell.managewise.lsm.tracedisplay.postfilter.PostFilterSettings();
        pfs.prot_id_list_ = new int[] { td.getDriver().getProtocol_ID("com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode.NfsDecode") };
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                td.initiateFiltering(pfs);
            }
        });
        assertTrue(td.isFilterSet());
        assertEquals(1, td.summarywindow_.getTable().getRowCount());
        assertEquals(new Integer(3), td.summarywindow_.getTable().getValueAt(0, 0));
        assertTrue(td.getFrame().getTitle(), td.getFrame().getTitle().endsWith(" - 3 Packets [ Filtered 1 ] "));

        // File > Save Filtered Packets writes the one packet to a new trace file
        File saved = File.createTempFile("saved", ".tr1");
        saved.deleteOnExit();
        assertTrue(SavePacketsToFile.save(td, saved.getPath()));
        TraceFile back = new TraceFile(saved.getPath(), null);
        assertEquals(1, back.getTotPkt());
        assertEquals(lookup.length, back.getPacketFromFile(1).packetData().length);
        back.close();

        // View > Filter opens the display filter dialog on the protocol it holds
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                td.postfilter_.launchPostFilter();
            }
        });
        boolean shown = false;
        Window[] w = Window.getWindows();
        for (int k = 0; k < w.length; k++)
            shown |= w[k] instanceof JDialog && w[k].isShowing() && "Display Filter".equals(((JDialog)w[k]).getTitle());
        assertTrue(shown);
        td.closeMainWindow();
    }

    /** A display filter saved backward between two stations comes back, shown again and OK'd, as the same filter. */
    @Test
    public void aBackwardStationFilterShownAgainKeepsItsDirection() throws Exception
    {
        byte[] frame = udpFrame(1000, 53, new byte[8]);
        final TDisplayMain td = open(traceFile(new PktDes[] { new PktDes(frame, frame.length + 4, 0, time(2000000)) }));
        final com.novell.managewise.lsm.tracedisplay.postfilter.PostFilterSettings[] saved =
            new com.novell.managewise.lsm.tracedisplay.postfilter.PostFilterSettings[2];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                int ip = td.getAddrProtInfo().getIPinfo()[0];
                javax.swing.JPanel panel = new javax.swing.JPanel();
                com.novell.managewise.lsm.tracedisplay.postfilter.PostFilterGUI_Stations stations =
                    new com.novell.managewise.lsm.tracedisplay.postfilter.PostFilterGUI_Stations(td, panel);
                stations.initializeUI(ip, "10.0.0.1", "10.0.0.2", false);
                for (int i = 0; i < panel.getComponentCount(); i++)
                {
                    if (panel.getComponent(i) instanceof javax.swing.JComboBox
                        && "<-----".equals(((javax.swing.JComboBox)panel.getComponent(i)).getItemAt(2)))
                        ((javax.swing.JComboBox)panel.getComponent(i)).setSelectedIndex(2);
                }
                saved[0] = new com.novell.managewise.lsm.tracedisplay.postfilter.PostFilterSettings();
                assertTrue(stations.actionOnOkButton(saved[0], null));
                com.novell.managewise.lsm.tracedisplay.postfilter.PostFilterGUI_Stations again =
                    new com.novell.managewise.lsm.tracedisplay.postfilter.PostFilterGUI_Stations(td, new javax.swing.JPanel());
                again.initializeUI(ip, saved[0].from_name_, saved[0].to_name_, saved[0].any_dir_);
                saved[1] = new com.novell.managewise.lsm.tracedisplay.postfilter.PostFilterSettings();
                assertTrue(again.actionOnOkButton(saved[1], null));
            }
        });
        assertEquals("10.0.0.2", saved[0].from_name_);
        org.junit.Assert.assertArrayEquals(new byte[] { 10, 0, 0, 2 }, saved[1].from_);
        org.junit.Assert.assertArrayEquals(new byte[] { 10, 0, 0, 1 }, saved[1].to_);
        td.closeMainWindow();
    }

    /** Double-clicks the value in the list, as the user does on the filter's Available list. */
    static void doubleClick(javax.swing.JList list, Object value)
    {
        list.setSelectedValue(value, false);
        list.dispatchEvent(new java.awt.event.MouseEvent(list, java.awt.event.MouseEvent.MOUSE_CLICKED,
                                                         0, 0, 1, 1, 2, false));
    }

    static java.util.List<Object> items(javax.swing.JList list)
    {
        java.util.List<Object> l = new java.util.ArrayList<Object>();
        for (int i = 0; i < list.getModel().getSize(); i++)
            l.add(list.getModel().getElementAt(i));
        return l;
    }

    /** View > Filter's protocol list goes up from the media (Ethernet > IPX > NCP) and keeps the chosen protocol's packets. */
    @Test
    public void theFilterListsTheProtocolsOnTopAndKeepsTheChosenOnesPackets() throws Exception
    {
        byte[] ncp = ncpFrame(true, new byte[] { 0x22, 0x22, 5, 9, 1, 0, 0x14, 0 });
        byte[] sap = ipxFrame(), dns = udpFrame(1000, 53, new byte[12]);
        final TDisplayMain td = open(traceFile(new PktDes[] { new PktDes(sap, sap.length + 4, 0, time(2000000)),
            new PktDes(ncp, ncp.length + 4, 0, time(2100000)), new PktDes(dns, dns.length + 4, 0, time(2200000)) }));
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                td.postfilter_.launchPostFilter();
            }
        });
        final Container fc = ((JDialog)com.novell.SwingSearch.showingDialog("Display Filter")).getContentPane();
        final java.util.List<java.util.List<Object>> shown = new java.util.ArrayList<java.util.List<Object>>();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                javax.swing.JList available = (javax.swing.JList)com.novell.SwingSearch.find(fc, javax.swing.JList.class);
                doubleClick(available, "Ethernet");
                shown.add(items(available));
                doubleClick(available, "IPX");
                shown.add(items(available));
                doubleClick(available, "SAP");
                shown.add(items(available));
                doubleClick(available, "[..]");
                available.setSelectedValue("NCP", false);
                button(fc, "Add >>").doClick();
                button(fc, "OK").doClick();
            }
        });
        assertTrue(shown.get(0).toString(), shown.get(0).containsAll(java.util.Arrays.asList("[..]", "IPX", "IP")));
        assertTrue(shown.get(1).toString(), shown.get(1).containsAll(java.util.Arrays.asList("NCP", "SAP")));
        assertEquals(java.util.Arrays.asList("[..]"), shown.get(2));
        for (int i = 0; i < 100 && td.summarywindow_.getTable().getRowCount() != 1; i++)
            Thread.sleep(50);
        assertEquals(1, td.summarywindow_.getTable().getRowCount());
        String out = decodeOf(td, 0);
        assertTrue(out, out.startsWith("Packet Number: 2 ") && out.contains("NCP"));
        td.closeMainWindow();
    }

    static void lohi(java.io.ByteArrayOutputStream o, long v)
    {
        o.write((int)v); o.write((int)(v >>> 8)); o.write((int)(v >>> 16)); o.write((int)(v >>> 24));
    }

    /** Ethernet II, IPX (type 17, NCP) from the client's socket to the server's NCP socket, or back. */
    static byte[] ncpFrame(boolean toServer, byte[] ncp)
    {
        java.io.ByteArrayOutputStream o = new java.io.ByteArrayOutputStream();
        byte[] cli = { 0, 0, 0, 1, 0x00, 0x00, 0x1b, 0x00, 0x00, 0x01, 0x40, 0x05 };
        byte[] srv = { 0, 0, 0, 2, 0x00, 0x00, 0x00, 0x00, 0x00, 0x01, 0x04, 0x51 };
        byte[] eth = { 0x00, 0x00, 0x1b, 0x00, 0x00, 0x02, 0x00, 0x00, 0x1b, 0x00, 0x00, 0x01, (byte)0x81, 0x37 };
        o.write(eth, 0, eth.length);
        int len = 30 + ncp.length;
        byte[] ipx = { (byte)0xff, (byte)0xff, (byte)(len >> 8), (byte)len, 0, 17 };
        o.write(ipx, 0, ipx.length);
        o.write(toServer ? srv : cli, 0, 12);
        o.write(toServer ? cli : srv, 0, 12);
        o.write(ncp, 0, ncp.length);
        return o.toByteArray();
    }

    @Test
    public void ndsReadFrames() throws Exception
    {
        java.io.ByteArrayOutputStream req = new java.io.ByteArrayOutputStream();
        byte[] hdr = { 0x22, 0x22, 5, 9, 1, 0, 0x68, 2 };   // request, sequence, connection, task, function 104, subfunction 2
        req.write(hdr, 0, hdr.length);
        lohi(req, 0xffffffffL); lohi(req, 4096); lohi(req, 36); lohi(req, 0);
        lohi(req, 3); lohi(req, 4096);
        lohi(req, 0); lohi(req, 0xffffffffL); lohi(req, 0x0100002a); lohi(req, 1); lohi(req, 0);
        lohi(req, 1); lohi(req, 6);
        req.write('C'); req.write(0); req.write('N'); req.write(0); req.write(0); req.write(0); req.write(0); req.write(0);
        java.io.ByteArrayOutputStream rep = new java.io.ByteArrayOutputStream();
        byte[] rhdr = { 0x33, 0x33, 5, 9, 1, 0, 0, 0 };     // reply, completion 0, status 0
        rep.write(rhdr, 0, rhdr.length);
        lohi(rep, 28); lohi(rep, 0xffffffffL);
        lohi(rep, 0); lohi(rep, 0xffffffffL); lohi(rep, 0); lohi(rep, 1); lohi(rep, 6);
        rep.write('C'); rep.write(0); rep.write('N'); rep.write(0); rep.write(0); rep.write(0); rep.write(0); rep.write(0);
        byte[] a = ncpFrame(true, req.toByteArray()), b = ncpFrame(false, rep.toByteArray());
        PktDes[] pkts = { new PktDes(a, a.length + 4, 0, time(2000000)), new PktDes(b, b.length + 4, 0, time(2001000)) };
        final TDisplayMain td = open(traceFile(pkts));
        String out = decodeOf(td, 0);
        assertTrue(out, out.contains("Function code: 104\n        Subfunction code: 2"));
        assertTrue(out, out.contains("Verb: 3(Read)"));
        assertTrue(out, out.contains("String: CN"));
        assertEquals("NDS", td.summarywindow_.getTable().getValueAt(0, 3));
        assertEquals("NDS: Request Read CN", td.summarywindow_.getTable().getValueAt(0, 4));
        assertEquals("00000001:00001B000001", td.summarywindow_.getTable().getValueAt(0, 1));
        out = decodeOf(td, 1);
        assertTrue(out, out.contains("Completion code: 0(Successful)"));
        assertTrue(out, out.contains("( Read Reply )"));
        assertTrue(out, out.contains("Attribute name: CN"));
        assertEquals("NDS: Reply Read", td.summarywindow_.getTable().getValueAt(1, 4));

        // File > Print: the full decode of both packets to a new text file
        final File printed = File.createTempFile("printed", ".txt");
        printed.delete();
        printed.deleteOnExit();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                td.printdrv_.launchPrintDlg();
            }
        });
        JDialog print = null;
        Window[] w = Window.getWindows();
        for (int k = 0; k < w.length; k++)
        {
            if (w[k] instanceof JDialog && w[k].isShowing() && "Packet Display -- Print".equals(((JDialog)w[k]).getTitle()))
                print = (JDialog)w[k];
        }
        assertNotNull("print dialog", print);
        final Container pc = print.getContentPane();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                button(pc, "To File").doClick();
                textFields(pc).get(0).setText(printed.getPath());
                button(pc, "Full Decode").doClick();
                button(pc, "OK").doClick();
            }
        });
        String text = new String(java.nio.file.Files.readAllBytes(printed.toPath()));
        assertTrue(text, text.startsWith("Packet Number: 1\n"));
        assertTrue(text, text.contains("Verb: 3(Read)"));
        assertTrue(text, text.contains("Packet Number: 2\n"));
        assertTrue(text, text.contains("Attribute name: CN"));
        assertTrue(!print.isShowing());
        td.closeMainWindow();
    }
}
