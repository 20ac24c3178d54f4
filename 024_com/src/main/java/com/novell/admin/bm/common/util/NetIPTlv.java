package com.novell.admin.bm.common.util;

import com.novell.java.io.EndianInputStream;
import com.novell.java.io.EndianOutputStream;

import java.io.ByteArrayOutputStream;

/**
 * A network address as a type/length/value record: the address type, the
 * record length (counting the 8 header bytes) and the 4-byte IP address,
 * each written high byte first, as BmasTlv writes its integer values.
 */
public class NetIPTlv
{
    int type;
    int ip;

    public NetIPTlv(int type, int ip)
    {
        this.type = type;
        this.ip = ip;
    }

    public int getType()
    {
        return type;
    }

    public int getIntValue()
    {
        return ip;
    }

    /**
     * Reads one record from the stream.
     *
     * @return the record, null when the stream holds no IP address record
     */
    public static final NetIPTlv getTlv(EndianInputStream in)
    {
        try{
            int iType = in.readHiLoInt();
            int iLen  = in.readHiLoInt();
            if(iLen != 12)
                return null;
            return new NetIPTlv(iType, in.readHiLoInt());
        }catch(Exception e){
            return null;
        }
    }

    /**
     * @return the record held in the byte array, null if there is none
     */
    public static final NetIPTlv getTlv(byte[] bytes)
    {
        if(bytes == null)
            return null;
        return getTlv(new EndianInputStream(bytes));
    }

    /**
     * @return the record as bytes, null on error
     */
    public byte[] toNDSByteArray()
    {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        EndianOutputStream endianOut = new EndianOutputStream(byteOut);
        try{
            endianOut.writeHiLoInt(type);
            endianOut.writeHiLoInt(12);
            endianOut.writeHiLoInt(ip);
        }catch(Exception e){
            return null;
        }
        return byteOut.toByteArray();
    }
}
