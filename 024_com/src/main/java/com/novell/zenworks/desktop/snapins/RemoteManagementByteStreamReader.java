/*
 * Reads and writes unsigned 8-, 16- and 32-bit integers in little-endian order, lowest byte first,
 * where DataInputStream's readInt and DataOutputStream's writeInt use big-endian order.
 */
package com.novell.zenworks.desktop.snapins;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

// Reads and writes little-endian unsigned integers
public class RemoteManagementByteStreamReader
{
   public static int readnuint32(DataInputStream din) throws IOException
   {
      int nLen = 0;
      byte[] tmpLen = new byte[4];

      // readFully blocks until all four bytes have arrived and throws EOFException if the stream
      // ends first.
      din.readFully(tmpLen);

      nLen = 0;
      // Masking with 0xff stops sign extension, so byte 0x80 counts as 128 and not -128. Bytes 01
      // 00 00 00 give 1, while a top byte of 0x80 or more comes back negative because the result
      // is a signed int.
      nLen |= (tmpLen[3] & 0xff) << 24;
      nLen |= (tmpLen[2] & 0xff) << 16;
      nLen |= (tmpLen[1] & 0xff) << 8;
      nLen |= (tmpLen[0] & 0xff);

      return nLen;
   }

   public static void writenuint32(DataOutputStream dos, int nValue) throws IOException
   {
      // The unsigned shift and the byte cast keep one 8-bit slice each; 0x12345678 is written as
      // 78 56 34 12.
      byte ldata0 = (byte) ((nValue) >>>  0);
      byte ldata1 = (byte) ((nValue) >>>  8);
      byte ldata2 = (byte) ((nValue) >>>  16);
      byte ldata3 = (byte) ((nValue) >>>  24);

      byte ldata[] = new byte[4];
      ldata[0] = ldata0;
      ldata[1] = ldata1;
      ldata[2] = ldata2;
      ldata[3] = ldata3;

      dos.write(ldata, 0, ldata.length);
   }

   public static int readnuint16(DataInputStream din) throws IOException
   {
      int nLen = 0;
      byte[] tmpLen = new byte[2];

      din.readFully(tmpLen);

      nLen = 0;
      // The result is always 0 to 65535; bytes 34 12 give 0x1234.
      nLen |= (tmpLen[1] & 0xff) << 8;
      nLen |= (tmpLen[0] & 0xff);    

      return nLen;
   }

   public static void writenuint16(DataOutputStream dos, int nValue) throws IOException
   {
      // Only the low 16 bits are written; 0x12345 goes out as 45 23.
      byte ldata0 = (byte) ((nValue) >>>  0);
      byte ldata1 = (byte) ((nValue) >>>  8);

      byte ldata[] = new byte[2];
      ldata[0] = ldata0;
      ldata[1] = ldata1;

      dos.write(ldata, 0, ldata.length);		
   }

   public static short readnuint8(DataInputStream din) throws IOException
   {
      short nLen = 0;
      byte[] tmpLen = new byte[1];

      din.readFully(tmpLen);

      nLen = 0;
			// Returns 0 to 255 in a short, so byte 0xFF reads as 255 and not -1.
			nLen |= (tmpLen[0] & 0xff);             
			
			return nLen;
   }

   public static void writenuint8(DataOutputStream dos, short nValue) throws IOException
   {
      // The cast keeps only the low 8 bits of nValue.
      byte ldata0 = (byte) (nValue);

      byte ldata[] = new byte[1];
      ldata[0] = ldata0;

      dos.write(ldata, 0, ldata.length);		
   }

}
