/*
 * Writes integers least significant byte first, which is the layout that NDataInputStream's
 * matching readers decode.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class NDataOutputStream extends DataOutputStream
{
    public NDataOutputStream(OutputStream out)
    {
        super(out);
    }
    
    /**
     * Each byte is taken with an unsigned shift and a narrowing cast, so 0x12345678 is written as
     * 78 56 34 12.
     */
    public final void Writenuint32(int writeValue) throws IOException
    {
        byte three, two, one, zero;

        three = (byte) writeValue;
        two = (byte) (writeValue >>> 8);
        one = (byte) (writeValue >>> 16);
        zero = (byte) (writeValue >>> 24);

        byte[] value = new byte[4];
        value[0] = three;
        value[1] = two;
        value[2] = one;
        value[3] = zero;

        write(value, 0, 4);
    }

    /**
     * Only the low 16 bits survive. 0x12345 is written as 45 23 and reads back through readNuint16
     * as 0x2345.
     */
    public final void Writenuint16(int writeValue) throws IOException
    {
        byte one, zero;

        one = (byte) writeValue;
        zero = (byte) (writeValue >>> 8);

        byte[] value = new byte[2];
        value[0] = one;
        value[1] = zero;

        write(value, 0, 2);
    }
    
    /**
     * Keeps only the low 8 bits, so 300 is written as 44 and reads back as 44.
     */
    public final void Writenuint8(short writeValue) throws IOException
    {
        byte zero;

        zero = (byte) writeValue;
        
        byte[] value = new byte[1];
        value[0] = zero;
        
        write(value, 0, 1);
    }
}
