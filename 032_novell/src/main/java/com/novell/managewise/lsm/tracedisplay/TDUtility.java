package com.novell.managewise.lsm.tracedisplay;

import com.novell.managewise.lsm.tracecapture.fetch.FetchPackets;
import com.novell.managewise.lsm.tracecapture.fetch.TCPacket;
import com.novell.managewise.lsm.tracedisplay.buffer.WholeOutputBuffer;
import com.novell.managewise.lsm.tracedisplay.driver.DecodePacketResult;
import com.novell.managewise.lsm.tracedisplay.driver.Driver;
import com.novell.managewise.lsm.tracedisplay.driver.Packet;
import com.novell.managewise.lsm.tracedisplay.driver.ProtocolDefines;
import com.novell.managewise.lsm.tracedisplay.driver.ProtocolPath;
import com.novell.managewise.lsm.tracedisplay.driver.ProtocolWrtPacket;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;
import com.novell.utility.trace.ReportLevel;
import com.novell.utility.trace.Tracer;

import java.io.UnsupportedEncodingException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The trace display's helpers: decoding a packet through the driver (summary mode 4, full
 * mode 3, the display's console id as frame number), the table columns (errors, times, layer,
 * summary), the addresses of a packet (MAC at the frame's start, IP and IPX at their layer's
 * offset as AddressProtocolInfo gives them), address and byte text both ways, and messages.
 */
public class TDUtility implements TraceDisplayConstants, TraceDisplayMediaConstants, AddressDefines
{
    /**
     * Packet error flags (the capture's packet status): longer than the media allows, shorter,
     * CRC or alignment error, packets lost before this one. Too long with a CRC error is a
     * jabber, too short with one a fragment.
     */
    public static final int ERR_OVERSIZE = 0x01;
    public static final int ERR_UNDERSIZE = 0x02;
    public static final int ERR_CRC_ALIGN = 0x04;
    public static final int ERR_LOST_PKT = 0x08;

    public static void showMessageForDebug(String msg)
    {
        if (TDisplayMain.fDebugOn)
            System.out.println(msg);
    }

    public static void showExceptionForDebug(Throwable e)
    {
        if (TDisplayMain.fDebugOn)
            e.printStackTrace();
    }

    /** The message goes to the display's tracer, which shows it to the user. */
    public static void showMessageDialog(Tracer tracer, String msg, ReportLevel level)
    {
        if (tracer != null)
            tracer.reportAsync(level, msg);
        else
            System.err.println(msg);
    }

    public static DecodePacketResult decodePacketInBriefMode(Packet p, String media, int consoleId, Driver d)
    {
        return decode(p, media, consoleId, d, BRIEF_MODE);
    }

    public static DecodePacketResult decodePacketInFullMode(Packet p, String media, int consoleId, Driver d)
    {
        return decode(p, media, consoleId, d, FULL_MODE);
    }

    private static DecodePacketResult decode(Packet p, String media, int consoleId, Driver d, int mode)
    {
        if (p == null || d == null || media == null)
            return null;
        try
        {
            p.data.reset();
            DecodePacketResult r = d.decodePacket(p, consoleId, mode, media);
            p.data.reset();
            if (r == null || !r.success)
                return null;
            return r;
        }
        catch (Exception e)
        {
            showExceptionForDebug(e);
            return null;
        }
    }

    /** The packet's errors as text, or null when it has none. */
    public static String getErrorString(Packet p, ResourceBundle rb)
    {
        int err = p.getPacketErrors();
        if (err == 0)
            return null;
        StringBuffer sb = new StringBuffer();
        if ((err & ERR_CRC_ALIGN) != 0 && (err & ERR_OVERSIZE) != 0)
            append(sb, rb.getString("TD_ERRVAL_JABBER"));
        else if ((err & ERR_CRC_ALIGN) != 0 && (err & ERR_UNDERSIZE) != 0)
            append(sb, rb.getString("TD_ERRVAL_FRAG"));
        else
        {
            if ((err & ERR_CRC_ALIGN) != 0)
                append(sb, rb.getString("TD_ERRVAL_CRC_ALIGN"));
            if ((err & ERR_OVERSIZE) != 0)
                append(sb, rb.getString("TD_ERRVAL_OVERSIZE"));
            if ((err & ERR_UNDERSIZE) != 0)
                append(sb, rb.getString("TD_ERRVAL_UNDERSIZE"));
        }
        if ((err & ERR_LOST_PKT) != 0)
            append(sb, rb.getString("TD_ERRVAL_LOST_PKT"));
        if ((err & ~(ERR_OVERSIZE | ERR_UNDERSIZE | ERR_CRC_ALIGN | ERR_LOST_PKT)) != 0)
            append(sb, rb.getString("TD_ERRVAL_OTHER"));
        return sb.toString();
    }

    private static void append(StringBuffer sb, String s)
    {
        if (sb.length() != 0)
            sb.append(", ");
        sb.append(s);
    }

    public static String getNonNullErrorString(Packet p, ResourceBundle rb)
    {
        String s = getErrorString(p, rb);
        return s == null ? "" : s;
    }

    /**
     * A time in microseconds: below a second in ms, below an hour in s, else in h (three
     * decimals).
     */
    public static String getSummaryTime(double micro, ResourceBundle rb)
    {
        java.text.DecimalFormat f = new java.text.DecimalFormat("0.000");
        if (Math.abs(micro) < 1000000.0)
            return f.format(micro / 1000.0) + rb.getString("TD_MILLISEC");
        if (Math.abs(micro) < 3600000000.0)
            return f.format(micro / 1000000.0) + rb.getString("TD_SEC");
        return f.format(micro / 3600000000.0) + rb.getString("TD_HOUR");
    }

    /** The driver's media string of a data link type; null for a media it cannot decode. */
    public static String getMediaString(int media)
    {
        if (media == MEDIA_ETHERNET)
            return ProtocolDefines.STANDARD_ETHERNET;
        if (media == MEDIA_TOKEN_RING)
            return ProtocolDefines.TOKEN_RING;
        if (media == MEDIA_FDDI)
            return ProtocolDefines.FDDI;
        return null;
    }

    /** The capture reports the data link type the display uses. */
    public static int getLocalMediaNumber(int captureMedia)
    {
        return captureMedia;
    }

    /** The highest protocol the packet's path holds (its display string), or "". */
    public static String getLayerDescription(Packet p)
    {
        ProtocolPath pp = p.pp;
        if (pp == null || pp.getTotalProtocols() == 0)
            return "";
        ProtocolWrtPacket top = pp.getLayerData(pp.getTotalProtocols());
        return top == null ? "" : top.getProtocolAsDisplayString();
    }

    /** The summary column: the highest layer's line of the brief decode. */
    public static String getSummaryInfo(Packet p, WholeOutputBuffer wob)
    {
        if (wob == null)
            return "";
        Vector lines = wob.getDecodedBuffer();
        for (int i = lines.size() - 1; i >= 0; i--)
        {
            String s = lines.elementAt(i).toString().trim();
            if (s.length() != 0)
                return s;
        }
        return "";
    }

    /** The offset of the protocol (its driver id) in the packet, or -1 when its path lacks it. */
    public static int getPktProtInfo(Packet p, int protocolId)
    {
        ProtocolPath pp = p.pp;
        if (pp == null)
            return -1;
        for (int i = 1; i <= pp.getTotalProtocols(); i++)
        {
            ProtocolWrtPacket l = pp.getLayerData(i);
            if (l != null && l.getProtocolAsID() == protocolId)
                return l.getOffset();
        }
        return -1;
    }

    /** info: {protocol id, address length, source offset, destination offset} (AddressProtocolInfo). */
    public static byte[] getPktSrcAddr(Packet p, int layerOffset, int[] info)
    {
        return bytesAt(p, layerOffset + info[2], info[1]);
    }

    public static byte[] getPktDestAddr(Packet p, int layerOffset, int[] info)
    {
        return bytesAt(p, layerOffset + info[3], info[1]);
    }

    /**
     * The MAC addresses follow the access control and frame control bytes on token ring, the
     * frame control byte on FDDI, and start the frame on Ethernet.
     */
    public static byte[] getPktSrcMacAddr(Packet p, int media)
    {
        return bytesAt(p, macOffset(media) + 6, 6);
    }

    public static byte[] getPktDestMacAddr(Packet p, int media)
    {
        return bytesAt(p, macOffset(media), 6);
    }

    private static int macOffset(int media)
    {
        if (media == MEDIA_TOKEN_RING)
            return 2;
        if (media == MEDIA_FDDI)
            return 1;
        return 0;
    }

    private static byte[] bytesAt(Packet p, int offset, int len)
    {
        byte[] raw = p.getRawBytes();
        if (raw == null || offset < 0 || offset + len > raw.length)
            return null;
        byte[] b = new byte[len];
        System.arraycopy(raw, offset, b, 0, len);
        return b;
    }

    /** A station's name when the station list knows the MAC address, else the address. */
    public static String getMacAddrStr(TDisplayMain td, byte[] mac)
    {
        if (mac == null)
            return "";
        Vector stations = td.getStationList();
        if (stations != null)
        {
            for (int i = 0; i < stations.size(); i++)
            {
                Stations s = (Stations)stations.elementAt(i);
                byte[] m = s.getMacAddress();
                if (m != null && equalHexBytes(m, mac))
                    return s.toString();
            }
        }
        return getMACAddress(mac);
    }

    /** Source and destination: the IP addresses if the packet has IP, else IPX, else MAC. */
    public static String[] getPktAddr(TDisplayMain td, Packet p, FetchPackets tc, int media)
    {
        int[] ip = td.getAddrProtInfo().getIPinfo();
        int off = getPktProtInfo(p, ip[0]);
        if (off != -1)
        {
            byte[] s = getPktSrcAddr(p, off, ip), d = getPktDestAddr(p, off, ip);
            if (s != null && d != null)
                return new String[] { createIPAddrStr(s), createIPAddrStr(d) };
        }
        int[] ipx = td.getAddrProtInfo().getIPXinfo();
        off = getPktProtInfo(p, ipx[0]);
        if (off != -1)
        {
            byte[] s = getPktSrcAddr(p, off, ipx), d = getPktDestAddr(p, off, ipx);
            if (s != null && d != null)
                return new String[] { createIPXAddrStr(s), createIPXAddrStr(d) };
        }
        return new String[] { getMacAddrStr(td, getPktSrcMacAddr(p, media)),
                              getMacAddrStr(td, getPktDestMacAddr(p, media)) };
    }

    public static String createIPAddrStr(byte[] a)
    {
        return a == null ? "" : Utility.getIPAddress(a);
    }

    /** Network and node: "00000001:00001B123456". */
    public static String createIPXAddrStr(byte[] a)
    {
        if (a == null)
            return "";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < a.length; i++)
        {
            if (i == IPX_NW_ADDR_LEN)
                sb.append(':');
            hex(sb, a[i]);
        }
        return sb.toString();
    }

    public static String getMACAddress(byte[] a)
    {
        return a == null ? "" : Utility.getMacAddress(a);
    }

    private static void hex(StringBuffer sb, byte b)
    {
        String h = Integer.toHexString(b & 0xff).toUpperCase();
        if (h.length() < 2)
            sb.append('0');
        sb.append(h);
    }

    /** "a.b.c.d" to 4 bytes; null when it is not one. */
    public static byte[] parseIPAddress(String s)
    {
        if (s == null)
            return null;
        String[] parts = s.trim().split("\\.");
        if (parts.length != IP_ADDR_LEN)
            return null;
        byte[] b = new byte[IP_ADDR_LEN];
        try
        {
            for (int i = 0; i < parts.length; i++)
            {
                int v = Integer.parseInt(parts[i]);
                if (v < 0 || v > 255)
                    return null;
                b[i] = (byte)v;
            }
        }
        catch (NumberFormatException e)
        {
            return null;
        }
        return b;
    }

    /** "network:node" in hex (8 and 12 digits at most) to 10 bytes; null when it is not one. */
    public static byte[] parseIPXAddress(String s)
    {
        if (s == null)
            return null;
        int colon = s.indexOf(':');
        if (colon < 0)
            return null;
        byte[] net = hexToBytes(s.substring(0, colon).trim(), IPX_NW_ADDR_LEN);
        byte[] node = hexToBytes(s.substring(colon + 1).trim(), IPX_NODE_ADDR_LEN);
        if (net == null || node == null)
            return null;
        byte[] b = new byte[IPX_ADDR_LEN];
        System.arraycopy(net, 0, b, 0, IPX_NW_ADDR_LEN);
        System.arraycopy(node, 0, b, IPX_NW_ADDR_LEN, IPX_NODE_ADDR_LEN);
        return b;
    }

    /** Up to 2*len hex digits, right aligned into len bytes. */
    private static byte[] hexToBytes(String h, int len)
    {
        if (h.length() == 0 || h.length() > 2 * len)
            return null;
        byte[] b = new byte[len];
        try
        {
            for (int i = h.length(), k = len - 1; i > 0; i -= 2, k--)
                b[k] = (byte)Integer.parseInt(h.substring(Math.max(0, i - 2), i), 16);
        }
        catch (NumberFormatException e)
        {
            return null;
        }
        return b;
    }

    /** 12 hex digits, with any separators (':', '-', '.', blanks) between them, to 6 bytes. */
    public static byte[] parseMACAddressContainingExtraChars(String s)
    {
        if (s == null)
            return null;
        StringBuffer digits = new StringBuffer();
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if (Character.digit(c, 16) >= 0)
                digits.append(c);
            else if (":-. \t".indexOf(c) < 0)
                return null;
        }
        if (digits.length() != 12)
            return null;
        return hexToBytes(digits.toString(), 6);
    }

    /** The number's index in the filtered list: the first packet at or after it, else the last. */
    public static int findClosestIndex(int number, Vector filtered)
    {
        if (filtered == null || filtered.size() == 0)
            return 0;
        for (int i = 0; i < filtered.size(); i++)
        {
            if (((Integer)filtered.elementAt(i)).intValue() >= number)
                return i;
        }
        return filtered.size() - 1;
    }

    public static String getSpacedHexString(byte[] b)
    {
        return b == null ? "" : Utility.makeSpacedAddress(b);
    }

    /**
     * Hex bytes, two digits each, blanks between them allowed; null when the text is empty or
     * not hex, with the text that is not hex added to invalid.
     */
    public static byte[] parseHexBytes(String s, StringBuffer invalid)
    {
        if (s == null)
            return null;
        StringBuffer digits = new StringBuffer();
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if (Character.digit(c, 16) >= 0)
                digits.append(c);
            else if (!Character.isWhitespace(c))
            {
                if (invalid != null)
                    invalid.append(c);
            }
        }
        if ((invalid != null && invalid.length() != 0) || digits.length() == 0)
            return null;
        if (digits.length() % 2 != 0)
            digits.insert(0, '0');
        return hexToBytes(digits.toString(), digits.length() / 2);
    }

    public static byte[] parseAsciiBytes(String s)
    {
        if (s == null || s.length() == 0)
            return null;
        try
        {
            return s.getBytes("US-ASCII");
        }
        catch (UnsupportedEncodingException e)
        {
            return s.getBytes();
        }
    }

    public static byte[] parseEbcdicBytes(String s)
    {
        if (s == null || s.length() == 0)
            return null;
        try
        {
            return s.getBytes("Cp037");
        }
        catch (UnsupportedEncodingException e)
        {
            return null;
        }
    }

    public static boolean equalHexBytes(byte[] a, byte[] b)
    {
        if (a == null || b == null || a.length != b.length)
            return false;
        for (int i = 0; i < a.length; i++)
        {
            if (a[i] != b[i])
                return false;
        }
        return true;
    }

    public static Packet convertToPacket(TCPacket t)
    {
        return new Packet(t.data, t.packetLength, t.packetNum, t.errors, t.time, TD_FULL_PKT);
    }
}
