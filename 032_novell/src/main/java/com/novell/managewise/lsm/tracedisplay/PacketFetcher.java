package com.novell.managewise.lsm.tracedisplay;

import com.novell.managewise.lsm.tracecapture.fetch.FetchPacketListener;
import com.novell.managewise.lsm.tracecapture.fetch.FetchPackets;
import com.novell.managewise.lsm.tracecapture.fetch.FetchPacketsRequest;
import com.novell.managewise.lsm.tracecapture.fetch.FetchPacketsResponse;
import com.novell.managewise.lsm.tracecapture.fetch.TCPacket;
import com.novell.managewise.lsm.tracedisplay.driver.Packet;

import java.util.Vector;

/**
 * Fetches the packets of rows start to end (rows from 0) of the display, from the trace file
 * or from the capture (a request it waits for), as driver Packets in the mode asked (1 whole,
 * 0 for the summary). The filtered form takes the rows' packet numbers from the filter's list.
 * A failure sets the display's irrecoverable error and returns null.
 */
public class PacketFetcher implements TraceDisplayConstants
{
    private TDisplayMain tdmain_;
    private TraceFile file_;
    private FetchPackets tc_;
    private int media_;
    private FetchPacketsResponse response_;

    public PacketFetcher(TDisplayMain tdmain, TraceFile file, int media)
    {
        tdmain_ = tdmain;
        file_ = file;
        media_ = media;
    }

    public PacketFetcher(TDisplayMain tdmain, FetchPackets tc, int media)
    {
        tdmain_ = tdmain;
        tc_ = tc;
        media_ = media;
    }

    public Packet[] requestPacketDownload(int start, int end, short mode)
    {
        int[] numbers = new int[Math.max(0, end - start + 1)];
        for (int i = 0; i < numbers.length; i++)
            numbers[i] = start + i + 1;
        return fetch(numbers, mode);
    }

    public Packet[] requestFilteredPacketDownload(int start, int end, Vector filtered, short mode)
    {
        if (filtered == null)
            return null;
        end = Math.min(end, filtered.size() - 1);
        int[] numbers = new int[Math.max(0, end - start + 1)];
        for (int i = 0; i < numbers.length; i++)
            numbers[i] = ((Integer)filtered.elementAt(start + i)).intValue();
        return fetch(numbers, mode);
    }

    private Packet[] fetch(int[] numbers, short mode)
    {
        Packet[] pkts = new Packet[numbers.length];
        if (file_ != null)
        {
            try
            {
                for (int i = 0; i < numbers.length; i++)
                {
                    PktDes d = file_.getPacketFromFile(numbers[i]);
                    pkts[i] = new Packet(d.packetData(), d.getPacketLength(), numbers[i],
                                         d.getPacketErrors(), d.getTimeByte(), mode);
                }
            }
            catch (Exception e)
            {
                TDUtility.showExceptionForDebug(e);
                tdmain_.irrecoverable_error_ = true;
                return null;
            }
            return pkts;
        }
        for (int i = 0; i < numbers.length; i++)
        {
            TCPacket[] got = fetchFromCapture(numbers[i], numbers[i], mode);
            if (got == null || got.length == 0)
            {
                tdmain_.irrecoverable_error_ = true;
                return null;
            }
            pkts[i] = TDUtility.convertToPacket(got[0]);
            pkts[i].setPacketMode(mode);
        }
        return pkts;
    }

    private synchronized TCPacket[] fetchFromCapture(int start, int end, short mode)
    {
        response_ = null;
        final boolean[] done = new boolean[1];
        tc_.enqueue(new FetchPacketsRequest(-1, start, end, mode, new FetchPacketListener()
        {
            public void packetFetched(FetchPacketsRequest r, TCPacket p)
            {
            }

            public void completeRequestServiced(FetchPacketsRequest r, FetchPacketsResponse resp)
            {
                synchronized (PacketFetcher.this)
                {
                    response_ = resp;
                    done[0] = true;
                    PacketFetcher.this.notifyAll();
                }
            }

            public void requestAborted(FetchPacketsRequest r)
            {
                synchronized (PacketFetcher.this)
                {
                    done[0] = true;
                    PacketFetcher.this.notifyAll();
                }
            }
        }));
        try
        {
            while (!done[0])
                wait();
        }
        catch (InterruptedException e)
        {
            return null;
        }
        return response_ == null ? null : response_.pkts;
    }

    public void performCleanUp()
    {
        if (file_ != null)
            file_.close();
    }
}
