package com.novell.managewise.lsm.tracecapture.traces;

import com.novell.managewise.lego.ControlRowDataDefinition;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataListener;
import com.novell.managewise.lego.OID;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lego.TreeWalkDataDefinition;
import com.novell.managewise.lsm.cache.MonitoredSegRec;
import com.novell.managewise.lsm.cache.Node;
import com.novell.managewise.lsm.tracecapture.filtersetup.FilterSetupConstants;
import com.novell.managewise.lsm.tracecapture.filtersetup.FilterSetupUtils;
import com.novell.managewise.lsm.tracecapture.filtersetup.StationFilterDefines;
import com.novell.managewise.lsm.tracecapture.snapins.TCCommonInfo;

import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * A packet capture on a segment: its name and filter setup (stations, protocols, the packets
 * captured, the buffer), written to the segment's RMON agent as a channel row, one filter row a
 * protocol and direction, and a buffer control row. Each row is taken from the agent's rows whose
 * status is invalid, asked for with createRequest and then written with its columns and the
 * status valid; the agent's answers come to this trace, which shows an error.
 */
public class Trace implements DataListener, FilterSetupConstants, StationFilterDefines
{
    // the address kinds, directions and packet choices of the setup dialog's panes
    public static final int HARDWARE = 0, IP = 1, IPX = 2;
    public static final int BOTH = 0, FORWARD = 1, BACKWARD = 2;

    private Segment seg_;
    private String name_;

    private int addrType_ = HARDWARE;
    private Node station1_, station2_;
    private int direction_ = BOTH;
    private Vector protocols_ = new Vector();
    private int capture_ = 0;
    private int fullAction_ = LOCK_WHEN_FULL;
    private int bufferKBytes_;
    private int sliceSize_;

    /** The filter rows made from the setup: {data, mask} each. */
    private Vector filters_;

    public Trace(Segment seg, String name)
    {
        seg_ = seg;
        name_ = name;
    }

    public void setStations(int addrType, Node station1, int direction, Node station2)
    {
        addrType_ = addrType;
        station1_ = station1;
        direction_ = direction;
        station2_ = station2;
    }

    public void setProtocols(Vector selected)
    {
        protocols_ = selected;
    }

    /** The packets captured: 0 all, else the choice of the segment's media (CapturePane). */
    public void setCapture(int choice)
    {
        capture_ = choice;
    }

    public void setBuffer(int fullAction, int kBytes, int sliceSize)
    {
        fullAction_ = fullAction;
        bufferKBytes_ = kBytes;
        sliceSize_ = sliceSize;
    }

    /** The address of the station's kind; null for Any. */
    private byte[] address(Node n) throws IllegalArgumentException
    {
        String[] keys = { "HRDW", "IP", "IPX" };
        String addr = (addrType_ == HARDWARE) ? n.getMacAddr() : (addrType_ == IP) ? n.getIPAddr() : n.getIPXAddr();
        if (addr == null)
            throw new IllegalArgumentException("TC_" + keys[addrType_] + "_ADDR_NOT_KNOWN_ERROR");
        if (addr.equals(TCCommonInfo.tcProp_.getString("TC_ANY_ADDR")))
            return null;
        byte[] b = (addrType_ == HARDWARE) ? FilterSetupUtils.parseHexAddrStr(addr, 6)
                 : (addrType_ == IP) ? FilterSetupUtils.parseIPAddress(addr)
                 : (addr.indexOf(':') < 0) ? null : FilterSetupUtils.parseIPXAddress(addr);
        if (b == null)
            throw new IllegalArgumentException("TC_INVALID_" + keys[addrType_] + "_ADDR_ERROR");
        return b;
    }

    private static void put(byte[][] f, int offset, byte[] value, int mask)
    {
        for (int i = 0; i < value.length; i++)
        {
            f[0][offset + i] = value[i];
            f[1][offset + i] |= (byte)mask;
        }
    }

    /**
     * Makes the filter rows of the setup. Returns null when the stations' addresses can be
     * compared, else the key of the text telling why not.
     */
    public String buildFilters()
    {
        byte[] a, b;
        try
        {
            a = address(station1_);
            b = address(station2_);
        }
        catch (IllegalArgumentException e)
        {
            return e.getMessage();
        }
        int media = seg_.getMedia();
        boolean ethernet = (media != 12004 && media != 12005);
        // token ring and FDDI: frame control, destination, source, then the SNAP header
        int macHeader = ethernet ? ETHERNET_8023_FLT.length : (media == 12004 ? TOKENRING_8025_FLT : FDDI_FLT).length;
        int macDst = ethernet ? 0 : 1;
        int net = ethernet ? macHeader : macHeader + LLC_8022_SNAP_IP_FLT.length;

        Vector protos = protocols_;
        if (addrType_ != HARDWARE && (a != null || b != null))
        {
            protos = new Vector();
            protos.addElement(addrType_ == IP ? PROTOCOL_IP : PROTOCOL_IPX);
        }
        else if (protos.size() == 0)
        {
            protos = new Vector();
            protos.addElement("");
        }

        // source and destination of each direction
        Vector pairs = new Vector();
        if (direction_ != BACKWARD)
            pairs.addElement(new byte[][] { a, b });
        if (direction_ != FORWARD && !(a == null && b == null && direction_ == BOTH))
            pairs.addElement(new byte[][] { b, a });

        filters_ = new Vector();
        for (int p = 0; p < protos.size(); p++)
        {
            for (int d = 0; d < pairs.size(); d++)
            {
                byte[][] f = new byte[2][net + 28];
                Object proto = protos.elementAt(p);
                if (proto.equals(PROTOCOL_IP))
                    put(f, ethernet ? 12 : macHeader, ethernet ? ETHERNET_II_IP_FLT : LLC_8022_SNAP_IP_FLT, 0xff);
                else if (proto.equals(PROTOCOL_IPX))
                    put(f, ethernet ? 12 : macHeader, ethernet ? ETHERNET_II_IPX_FLT : LLC_8022_SNAP_IPX_FLT, 0xff);
                byte[] src = ((byte[][])pairs.elementAt(d))[0];
                byte[] dst = ((byte[][])pairs.elementAt(d))[1];
                int srcOff = (addrType_ == HARDWARE) ? macDst + 6 : (addrType_ == IP) ? net + 12 : net + 18;
                int dstOff = (addrType_ == HARDWARE) ? macDst : (addrType_ == IP) ? net + 16 : net + 6;
                if (src != null)
                    put(f, srcOff, src, 0xff);
                if (dst != null)
                    put(f, dstOff, dst, 0xff);
                // token ring: MAC frames have the frame control's two high bits 00, others 01;
                // FDDI: LLC frames 01 in bits 4-5, MAC frames the high bit set, SMT not
                if (media == 12004 && capture_ != 0)
                    put(f, 0, new byte[] { (byte)(capture_ == 1 ? 0x00 : 0x40) }, 0xc0);
                else if (media == 12005 && capture_ == 1)
                    put(f, 0, new byte[] { 0x10 }, 0x30);
                else if (media == 12005 && capture_ != 0)
                    put(f, 0, new byte[] { (byte)(capture_ == 2 ? 0x80 : 0x00) }, 0xb0);
                filters_.addElement(f);
            }
        }
        return null;
    }

    /** The filter rows made by buildFilters: {data, mask} each. */
    public Vector getFilters()
    {
        return filters_;
    }

    /**
     * The indexes of up to count rows of the table whose status is invalid, walking the status
     * column; null when the agent does not answer (the error is shown).
     */
    private Vector freeRows(String statusColumn, int count)
    {
        Vector rows = new Vector();
        TreeWalkDataDefinition walk = new TreeWalkDataDefinition(new SnmpIdentifier(statusColumn));
        walk.setProtocolProperties(FilterSetupUtils.buildProtocolProperties(seg_.getMonitoredSegRec()));
        while (rows.size() < count)
        {
            try
            {
                walk.syncGetAgentData();
            }
            catch (Exception e)
            {
                TCCommonInfo.tracer_.out(com.novell.utility.trace.Tracer.BRIEF, "TC row walk " + e.getMessage(), e);
                displayErrorStatus(walk, -1);
                return null;
            }
            if (walk.getErrorStatus() == 2)
                break;
            if (walk.getErrorStatus() != 0)
            {
                displayErrorStatus(walk, walk.getErrorStatus());
                return null;
            }
            if (((Number)walk.getDataItem().getValue()).intValue() == ENTRY_INVALID)
            {
                int[] oid = ((SnmpIdentifier)walk.getDataItem().elementAt(0)).getOID().toIntArray();
                rows.addElement(new Integer(oid[oid.length - 1]));
            }
        }
        return rows;
    }

    private static TextDataDefinition column(String base, int index, int value)
    {
        return FilterSetupUtils.createTextDataDef(new OID(base + index, 1), 1, value);
    }

    private static TextDataDefinition column(String base, int index, byte[] value)
    {
        TextDataDefinition tdd = FilterSetupUtils.createTextDataDef(new OID(base + index, 1), 3);
        tdd.getDataItem().setValue(value);
        return tdd;
    }

    /** Asks for the row with createRequest, then writes its columns and the status valid. */
    private int createRow(String statusColumn, int index, ControlRowDataDefinition cRow, String rowDesc)
    {
        MonitoredSegRec rec = seg_.getMonitoredSegRec();
        int err = FilterSetupUtils.syncSetDataDefinition(rowDesc, statusColumn + ".", index, ENTRY_CREATE_REQUEST, rec);
        if (err != 0)
        {
            displayErrorStatus(null, err);
            return err;
        }
        cRow.add(column(statusColumn + ".", index, ENTRY_VALID));
        return FilterSetupUtils.setControlRowOnAgent(cRow, rowDesc, rec, this, this);
    }

    /**
     * Writes the trace to the agent: the channel, its filters and its buffer. Returns 0 when
     * all rows were asked for, else the error shown (-2: the agent has no free rows).
     */
    public int createOnAgent()
    {
        if (filters_ == null)
        {
            String key = buildFilters();
            if (key != null)
            {
                showMessage(TCCommonInfo.tcProp_.getString(key));
                return -1;
            }
        }
        Vector channels = freeRows(CHANNEL_STATUS, 1);
        if (channels == null)
            return -1;
        Vector filters = (channels.size() < 1) ? channels : freeRows(FILTER_STATUS, filters_.size());
        if (filters == null)
            return -1;
        Vector buffers = (filters.size() < filters_.size()) ? filters : freeRows(BUFFER_STATUS, 1);
        if (buffers == null)
            return -1;
        if (channels.size() < 1 || filters.size() < filters_.size() || buffers.size() < 1)
        {
            showMessage(TCCommonInfo.tcProp_.getString("TC_EXCEEDED_THE_MAX_TRACES_ON_A_SEGMENT"));
            return -2;
        }

        TCCommonInfo.tracer_.out(com.novell.managewise.lsm.LSMUtilities.TRACER_DEBUG,
                                 TCCommonInfo.tcProp_.getString("TC_SETTING_ENTRIES_ON_AGENT"));
        int channel = ((Integer)channels.elementAt(0)).intValue();
        ControlRowDataDefinition row = new ControlRowDataDefinition();
        row.add(column(CHANNEL_IF_INDEX, channel, seg_.getMonitoredSegRec().ifIndex));
        row.add(column(CHANNEL_ACCEPT_TYPE, channel, ACCEPT_MATCHED));
        row.add(column(CHANNEL_DATA_CONTROL, channel, DATA_CONTROL_ON));
        row.add(column(CHANNEL_DESCRIPTION, channel, name_.getBytes()));
        int err = createRow(CHANNEL_STATUS, channel, row, "TC channel row ");
        for (int i = 0; err == 0 && i < filters_.size(); i++)
        {
            int filter = ((Integer)filters.elementAt(i)).intValue();
            byte[][] f = (byte[][])filters_.elementAt(i);
            // Ethernet: good packets have none of the error bits set, error packets some
            boolean status = (seg_.getMedia() != 12004 && seg_.getMedia() != 12005 && capture_ != 0);
            row = new ControlRowDataDefinition();
            row.add(column(FILTER_CHANNEL_INDEX, filter, channel));
            row.add(column(FILTER_PKT_DATA_OFFSET, filter, 0));
            row.add(column(FILTER_PKT_DATA, filter, f[0]));
            row.add(column(FILTER_PKT_DATA_MASK, filter, f[1]));
            row.add(column(FILTER_PKT_STATUS, filter, 0));
            row.add(column(FILTER_PKT_STATUS_MASK, filter, status ? ERROR_STATUS_BITS : 0));
            row.add(column(FILTER_PKT_STATUS_NOT_MASK, filter, (status && capture_ == 2) ? ERROR_STATUS_BITS : 0));
            err = createRow(FILTER_STATUS, filter, row, "TC filter row ");
        }
        if (err != 0)
            return err;
        int buffer = ((Integer)buffers.elementAt(0)).intValue();
        row = new ControlRowDataDefinition();
        row.add(column(BUFFER_CHANNEL_INDEX, buffer, channel));
        row.add(column(BUFFER_FULL_ACTION, buffer, fullAction_));
        row.add(column(BUFFER_CAPTURE_SLICE_SIZE, buffer, sliceSize_));
        row.add(column(BUFFER_MAX_OCTETS_REQUESTED, buffer, bufferKBytes_ * 1024));
        return createRow(BUFFER_STATUS, buffer, row, "TC buffer row ");
    }

    /** The agent's answer to a row written: an error is shown. */
    public void DataNotification(DataDefinition dd, int errorStatus, int errorIndex)
    {
        if (errorStatus != 0)
            displayErrorStatus(dd, errorStatus);
    }

    /** The text of an error status of the agent (or -1, the proxy). */
    public static String getErrorText(int errorStatus)
    {
        switch (errorStatus)
        {
            case -1: return TCCommonInfo.tcProp_.getString("TC_PROXY_ERROR");
            case 2: return TCCommonInfo.tcProp_.getString("TC_CHANNEL_ROW_NO_SUCH_NAME_MESSAGE");
            case 3: return TCCommonInfo.tcProp_.getString("TC_BUFFER_ROW_BAD_VALUE_MESSAGE");
            case 5: return TCCommonInfo.tcProp_.getString("TC_AGENT_TIMEOUT_MESSAGE");
            default: return TCCommonInfo.tcProp_.getString("TC_DEFAULT_ERROR");
        }
    }

    /** Shows the error of the row (null: of the trace) written to the agent. */
    public void displayErrorStatus(DataDefinition row, int errorStatus)
    {
        showMessage(getErrorText(errorStatus));
    }

    private void showMessage(String text)
    {
        JOptionPane.showMessageDialog(TCCommonInfo.shell != null ? TCCommonInfo.shell.getShellFrame() : null,
                                      text, TCCommonInfo.tcProp_.getString("TC_TRACE_CREATION_ERROR"),
                                      JOptionPane.ERROR_MESSAGE);
    }
}
