/*
 * Wraps an InputStream to decode unsigned integers that are stored least significant byte first,
 * the reverse of DataInputStream's own big-endian readInt and readShort. Each method pulls its
 * bytes one at a time with readByte, masks each one to 0 to 255 and shifts it into place. A stream
 * that ends partway through a value therefore throws EOFException.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class NDataInputStream extends DataInputStream
{
    public NDataInputStream(InputStream in)
    {
        super(in);
    }
    
    public final int readNuint32() throws IOException
    {
        int newValue = 0;
        byte[] value = new byte[4];

        value[0] = readByte();
        value[1] = readByte();
        value[2] = readByte();
        value[3] = readByte();
        
        int tmpInt = 0;

        // Masking with 0xff undoes the sign extension of the byte cast. Bytes 78 56 34 12 give
        // 0x12345678, while FF FF FF FF give -1 because the result is a signed int.
        tmpInt = (int) value[3];
        tmpInt &= 0xff;
        tmpInt <<= 24;
        newValue |= tmpInt;

        tmpInt = (int) value[2];
        tmpInt &= 0xff;
        tmpInt <<= 16;
        newValue |= tmpInt;

        tmpInt = (int) value[1];
        tmpInt &= 0xff;
        tmpInt <<= 8;
        newValue |= tmpInt;

        tmpInt = (int) value[0];
        tmpInt &= 0xff;
        newValue |= tmpInt;
        
        return (newValue);
    }
    
    /**
     * The result is always 0 to 65535, since only two masked bytes are combined. For example,
     * bytes 34 12 give 0x1234.
     */
    public final int readNuint16() throws IOException
    {
        int newValue = 0;
        byte[] value = new byte[2];

        value[0] = readByte();
        value[1] = readByte();
        
        int tmpInt = 0;

        tmpInt = (int) value[1];
        tmpInt &= 0xff;
        tmpInt <<= 8;
        newValue |= tmpInt;

        tmpInt = (int) value[0];
        tmpInt &= 0xff;
        newValue |= tmpInt;

        return (newValue);
    }
    
    /**
     * Returns 0 to 255 in a short, so byte 0xFF yields 255 rather than the -1 that readByte alone
     * would give.
     */
    public final short readNuint8() throws IOException
    {
        int newValue = 0;
        byte[] value = new byte[1];

        value[0] = readByte();

        int tmpInt = 0;

        tmpInt = (int) value[0];
        tmpInt &= 0xff;
        newValue |= tmpInt;

        return (short) newValue;
    }
}
