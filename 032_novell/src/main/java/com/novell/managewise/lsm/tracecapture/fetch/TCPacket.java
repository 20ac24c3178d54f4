package com.novell.managewise.lsm.tracecapture.fetch;

/**
 * One captured packet as the capture hands it over: its number (from 1), the captured bytes,
 * the length on the wire, the error flags and the 6-byte time stamp (three 16-bit words, low
 * word and low byte first, in half microseconds).
 */
public class TCPacket
{
    public int packetNum;
    public byte[] data;
    public int packetLength;
    public int errors;
    public byte[] time;

    public TCPacket(int packetNum, byte[] data, int packetLength, int errors, byte[] time)
    {
        this.packetNum = packetNum;
        this.data = data;
        this.packetLength = packetLength;
        this.errors = errors;
        this.time = time;
    }
}
