/*
 * Reads and writes unsigned 8-, 16- and 32-bit integers in little-endian order, lowest byte first,
 * which differs from the big-endian readInt and writeInt of the Data streams.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class RemoteManagementByteStreamReader
{
  
  public static int readnuint32(DataInputStream sin) throws IOException 
  { 
    byte[] buf = new byte[4];
    sin.readFully(buf); 
    // Bytes 01 02 00 00 give 0x0201, which is 513. Values of 0x80000000 and above come back
    // negative, because the result is an int.
    return ((buf[3] & 0xFF) << 24) | 
           ((buf[2] & 0xFF) << 16) | 
           ((buf[1] & 0xFF) << 8) | 
           ((buf[0] & 0xFF) << 0);
  }
  
  public static void writenuint32(DataOutputStream sout , int n) throws IOException 
  {
    byte b1,b2,b3,b4;
    b1 = (byte)n;
    // The unsigned shifts emit bytes lowest first, so writing 513 gives 01 02 00 00.
    b2 = (byte)(n>>>8);
    b3 = (byte)(n>>>16);
    b4 = (byte)(n>>>24);
    byte []b = new byte[4];
    b[0] = b1;
    b[1] = b2;
    b[2] = b3;
    b[3] = b4;
    sout.write(b, 0, 4);
  }
  
  public static int readnuint16(DataInputStream sin) throws IOException {
    byte[] buf = new byte[2];
    sin.readFully(buf);
    // The result always lies between 0 and 65535; bytes FF 00 give 255.
    return ((buf[1] & 0xFF) << 8) | (buf[0] & 0xFF);
  }
  
  public static void writenuint16(DataOutputStream sout , int n) throws IOException 
  {
    byte b1,b2;
    b1 = (byte)n;
    // Only the low 16 bits of n are written.
    b2 = (byte)(n>>>8); 
    byte []b = new byte[2];
    b[0] = b1;
    b[1] = b2;
    sout.write(b, 0, 2);
  }
  
  public static short readnuint8(DataInputStream sin) throws IOException {
    byte[] buf = new byte[1];
    sin.readFully(buf);
    // Masking maps a high byte such as 0xFF to 255 rather than -1.
    return (short)(buf[0] & 0xFF);
  }
  
  
  public static void writenuint8(DataOutputStream sout , short n) throws IOException 
  {
    byte b;
    b = (byte)(n>>>0); 
    byte []b1 = new byte[1];
    b1[0] = b;
    sout.write(b1, 0, 1);
  }
  

}
