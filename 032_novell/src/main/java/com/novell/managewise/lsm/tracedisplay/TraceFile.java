package com.novell.managewise.lsm.tracedisplay;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Vector;

/**
 * A trace file (.tr1): a sequence of records, each a 2-byte type and a 2-byte data size (low
 * byte first) and the data (TraceDisplayConstants names the types). The trace summary record
 * (TRACE_SUMMARY_TYPE, TRACE_SUMMARY_LEN bytes) holds the media (data link type) at bytes
 * 188-189, as gui.TRFormat reads it. Each packet is a trace data record (TRACE_DATA_TYPE): a
 * 32-byte header, then the captured bytes; in the header bytes 0-1 are the packet's error
 * flags, 2-3 its length on the wire, 6-7 the number of bytes captured (as TRFormat reads it),
 * 8-13 the time stamp (three 16-bit words, low word first, in half microseconds, as
 * driver.Packet reads it); the rest is zero. Other records are passed over. Packets are
 * numbered from 1 in the order of their records.
 */
public class TraceFile implements TraceDisplayConstants, TraceDisplayMediaConstants
{
    public static final int DATA_HEADER_LEN = 32;
    public static final int MEDIA_OFFSET = 188;

    private RandomAccessFile file_;
    private TDisplayMain tdmain_;
    private int media_ = -1;
    private int maxSlice_ = 0;
    /** file offset of each packet's data record */
    private Vector index_ = new Vector();

    public TraceFile(String name, TDisplayMain tdmain) throws TraceFileException
    {
        tdmain_ = tdmain;
        boolean ok = false;
        try
        {
        try
        {
            file_ = new RandomAccessFile(name, "r");
            long len = file_.length();
            long pos = 0;
            byte[] hdr = new byte[TRACE_RECORD_HEADER];
            while (pos + TRACE_RECORD_HEADER <= len)
            {
                file_.seek(pos);
                file_.readFully(hdr);
                int type = word(hdr, 0);
                int size = word(hdr, 2);
                if (pos + TRACE_RECORD_HEADER + size > len)
                    throw new TraceFileException(name + ": record at " + pos + " runs past the end of the file");
                if (type == TRACE_SUMMARY_TYPE && size >= MEDIA_OFFSET + 2)
                {
                    byte[] s = new byte[size];
                    file_.readFully(s);
                    media_ = word(s, MEDIA_OFFSET);
                }
                else if (type == TRACE_DATA_TYPE)
                {
                    if (size < DATA_HEADER_LEN)
                        throw new TraceFileException(name + ": packet record at " + pos + " too short");
                    byte[] d = new byte[DATA_HEADER_LEN];
                    file_.readFully(d);
                    int captured = word(d, 6);
                    if (captured > size - DATA_HEADER_LEN)
                        throw new TraceFileException(name + ": packet record at " + pos + " holds fewer bytes than it says");
                    maxSlice_ = Math.max(maxSlice_, captured);
                    index_.addElement(new Long(pos));
                }
                pos += TRACE_RECORD_HEADER + size;
            }
        }
        catch (FileNotFoundException e)
        {
            throw new TraceFileException(name + ": " + e.getMessage());
        }
        catch (IOException e)
        {
            throw new TraceFileException(name + ": " + e.toString());
        }
        if (media_ == -1)
            throw new TraceFileException(name + ": no trace summary record");
        ok = true;
        }
        finally
        {
            if (!ok)
                close();
        }
    }

    private static int word(byte[] b, int off)
    {
        return (b[off] & 0xff) | ((b[off + 1] & 0xff) << 8);
    }

    public long getTotPkt()
    {
        return index_.size();
    }

    public int getMaxSliceSize()
    {
        return maxSlice_;
    }

    public int getMedia()
    {
        return media_;
    }

    /** Packet number pn (from 1). */
    public synchronized PktDes getPacketFromFile(int pn) throws TraceFileException, TDException
    {
        if (pn < 1 || pn > index_.size())
            throw new TDException("No packet " + pn + " in the trace file");
        try
        {
            file_.seek(((Long)index_.elementAt(pn - 1)).longValue() + TRACE_RECORD_HEADER);
            byte[] d = new byte[DATA_HEADER_LEN];
            file_.readFully(d);
            byte[] data = new byte[word(d, 6)];
            file_.readFully(data);
            byte[] time = new byte[6];
            System.arraycopy(d, 8, time, 0, 6);
            return new PktDes(data, word(d, 2), word(d, 0), time);
        }
        catch (EOFException e)
        {
            throw new TraceFileException("Trace file ends inside packet " + pn);
        }
        catch (IOException e)
        {
            throw new TraceFileException(e.toString());
        }
    }

    public synchronized void close()
    {
        try
        {
            if (file_ != null)
                file_.close();
        }
        catch (IOException e)
        {
            TDUtility.showExceptionForDebug(e);
        }
        file_ = null;
    }

    /** Writes a trace file of the media and packets, in the layout this class reads. */
    public static void write(String name, int media, PktDes[] pkts) throws IOException
    {
        OutputStream o = new FileOutputStream(name);
        try
        {
            byte[] summary = new byte[TRACE_SUMMARY_LEN];
            summary[MEDIA_OFFSET] = (byte)media;
            summary[MEDIA_OFFSET + 1] = (byte)(media >> 8);
            record(o, TRACE_SUMMARY_TYPE, summary);
            for (int i = 0; i < pkts.length; i++)
            {
                byte[] data = pkts[i].packetData();
                byte[] r = new byte[DATA_HEADER_LEN + data.length];
                r[0] = (byte)pkts[i].getPacketErrors();
                r[1] = (byte)(pkts[i].getPacketErrors() >> 8);
                r[2] = (byte)pkts[i].getPacketLength();
                r[3] = (byte)(pkts[i].getPacketLength() >> 8);
                r[6] = (byte)data.length;
                r[7] = (byte)(data.length >> 8);
                System.arraycopy(pkts[i].getTimeByte(), 0, r, 8, 6);
                System.arraycopy(data, 0, r, DATA_HEADER_LEN, data.length);
                record(o, TRACE_DATA_TYPE, r);
            }
        }
        finally
        {
            o.close();
        }
    }

    private static void record(OutputStream o, int type, byte[] data) throws IOException
    {
        o.write(type);
        o.write(type >> 8);
        o.write(data.length);
        o.write(data.length >> 8);
        o.write(data);
    }
}
