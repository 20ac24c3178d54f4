package com.novell.managewise.lsm.tracedisplay;

/**
 * One packet as a trace file holds it: the captured bytes, the length on the wire, the error
 * flags and the 6-byte time stamp.
 */
public class PktDes
{
    private byte[] data_;
    private int length_;
    private int errors_;
    private byte[] time_;

    public PktDes(byte[] data, int length, int errors, byte[] time)
    {
        data_ = data;
        length_ = length;
        errors_ = errors;
        time_ = time;
    }

    public byte[] packetData()
    {
        return data_;
    }

    public int getPacketLength()
    {
        return length_;
    }

    public int getPacketErrors()
    {
        return errors_;
    }

    public byte[] getTimeByte()
    {
        return time_;
    }
}
