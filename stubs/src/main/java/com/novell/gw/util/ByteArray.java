// Stand-in for the mail system admin engine's record blob (com.novell.gw.util.ByteArray), not in
// the project: little-endian ints and fixed-width strings read from a byte array or written to a
// byte stream.
package com.novell.gw.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class ByteArray
{
   private byte[] data;
   private int pos;
   private ByteArrayOutputStream out;

   /** A blob to write. */
   public ByteArray()
   {
      out = new ByteArrayOutputStream();
   }

   /** A blob to read. */
   public ByteArray(byte[] data)
   {
      this.data = data;
   }

   public Object getStream()
   {
      return out;
   }

   /** Reads one byte (0-255). */
   public int getByte()
   {
      return data[pos++] & 0xff;
   }

   /** Writes the low byte of value. */
   public void setByte(int value)
   {
      out.write(value);
   }

   public int getInt()
   {
      int v = Swap.bits32ToInt(data, pos);
      pos += 4;
      return v;
   }

   public void setInt(int value)
   {
      byte[] b = Swap.intTo32Bits(value);
      out.write(b, 0, b.length);
   }

   /** Reads a field of len bytes; the string ends at the first zero byte. */
   public String getString(int len)
   {
      int n = 0;
      while (n < len && data[pos + n] != 0)
         n++;
      String s;
      try
      {
         s = new String(data, pos, n, "ISO-8859-1");
      }
      catch (UnsupportedEncodingException e)
      {
         throw new IllegalStateException(e.toString());
      }
      pos += len;
      return s;
   }

   /** Writes s into a zero-padded field of len bytes, cut to len - 1 bytes. */
   public void setString(String s, int len)
   {
      byte[] b = new byte[len];
      try
      {
         byte[] src = (s == null ? "" : s).getBytes("ISO-8859-1");
         System.arraycopy(src, 0, b, 0, Math.min(src.length, len - 1));
      }
      catch (UnsupportedEncodingException e)
      {
         throw new IllegalStateException(e.toString());
      }
      out.write(b, 0, len);
   }

   public void close() throws IOException
   {
      if (out != null)
         out.close();
   }

   public String toString()
   {
      return out != null ? out.size() + " bytes written" : (data == null ? 0 : data.length) + " bytes, at " + pos;
   }
}
