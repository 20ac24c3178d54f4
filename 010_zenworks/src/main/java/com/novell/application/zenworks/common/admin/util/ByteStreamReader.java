/*
 * Reads and writes unsigned 8-, 16- and 32-bit integers least significant byte first, on top of
 * DataInputStream and DataOutputStream. DataInputStream's own readInt and writeInt use the
 * opposite order. Each reader uses readFully, which blocks until every byte has arrived or throws
 * EOFException if the stream ends early.
 */
package com.novell.application.zenworks.common.admin.util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ByteStreamReader {
    /**
     * Bytes 01 02 03 04 give 0x04030201. A last byte of 0x80 or more yields a negative int,
     * because the result is never widened to long.
     */
    public static int Readnuint32(DataInputStream inputStream) throws IOException {
        int newValue = 0;
        byte[] value = new byte[4];
        inputStream.readFully(value);
        int tmpInt = 0;

        tmpInt = value[3];
        // The mask undoes sign extension. Byte 0xFF becomes int -1, and without & 0xFF its high
        // bits would overwrite the other three bytes when OR-ed in.
        tmpInt &= 0xFF;
        tmpInt <<= 24;
        newValue |= tmpInt;

        tmpInt = value[2];
        tmpInt &= 0xFF;
        tmpInt <<= 16;
        newValue |= tmpInt;

        tmpInt = value[1];
        tmpInt &= 0xFF;
        tmpInt <<= 8;
        newValue |= tmpInt;

        tmpInt = value[0];
        tmpInt &= 0xFF;
        newValue |= tmpInt;

        return newValue;


    }

    /**
     * This is the inverse of Readnuint32: 0x04030201 is written as 01 02 03 04. The unsigned shift
     * keeps the sign bit from spreading into the upper bytes.
     */
    public static void Writenuint32(DataOutputStream outputStream, int writeValue) throws IOException {
        byte three = (byte)writeValue;
        byte two = (byte)(writeValue >>> 8);
        byte one = (byte)(writeValue >>> 16);
        byte zero = (byte)(writeValue >>> 24);

        byte[] value = new byte[4];
        value[0] = three;
        value[1] = two;
        value[2] = one;
        value[3] = zero;

        outputStream.write(value, 0, 4);
	}

    /**
     * The result always lies in 0..65535. For example, bytes 34 12 give 0x1234.
     */
    public static int Readnuint16(DataInputStream inputStream) throws IOException {
        int newValue = 0;
        byte[] value = new byte[2];
        inputStream.readFully(value);

		int tmpInt = 0;



        tmpInt = value[1];
        tmpInt &= 0xFF;
        tmpInt <<= 8;
        newValue |= tmpInt;

        tmpInt = value[0];
        tmpInt &= 0xFF;
        newValue |= tmpInt;

        return newValue;


	}

    /**
     * Only the low 16 bits of writeValue are written, so 0x12345 is written as 45 23.
     */
    public static void Writenuint16(DataOutputStream outputStream, int writeValue) throws IOException {
        byte one = (byte)writeValue;
        byte zero = (byte)(writeValue >>> 8);

        byte[] value = new byte[2];
        value[0] = one;
        value[1] = zero;

        outputStream.write(value, 0, 2);

	}

    /**
     * Returns 0..255 in a short, so byte 0xFF reads as 255 rather than -1.
     */
    public static short Readnuint8(DataInputStream inputStream) throws IOException {
        int newValue = 0;
        byte[] value = new byte[1];
        inputStream.readFully(value);
        int tmpInt = 0;

        tmpInt = value[0];
        tmpInt &= 0xFF;
        newValue |= tmpInt;

        return (short)newValue;
    }

    /**
     * Only the low 8 bits of writeValue are written.
     */
    public static void Writenuint8(DataOutputStream outputStream, short writeValue) throws IOException {
        byte zero = (byte)writeValue;

        byte[] value = new byte[1];
        value[0] = zero;

        outputStream.write(value, 0, 1);



	}



}
