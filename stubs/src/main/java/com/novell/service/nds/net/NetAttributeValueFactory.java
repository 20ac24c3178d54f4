// Stand-in for the client library's com.novell.service.nds.net.NetAttributeValueFactory (not in the
// project): turns counter values (syntax 22, a 32-bit little-endian number on the wire) into their
// wire form and back; other syntaxes travel as UTF-8 text.
package com.novell.service.nds.net;

import com.novell.service.nds.NdsCounter;

import java.io.UnsupportedEncodingException;

public class NetAttributeValueFactory
{
   public static final int SYN_COUNTER = 22;

   public static Object createValue(int syntax, byte[] bytes, Object a, Object b, Object c, Object d)
   {
      if (bytes == null)
      {
         return null;
      }
      if (syntax == SYN_COUNTER)
      {
         return bytes.length < 4 ? null : new NdsCounter(toInt(bytes) & 0xFFFFFFFFL);
      }
      try
      {
         return new String(bytes, "UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
         return null;
      }
   }

   public static NetAttributeValue createValue(NdsCounter counter)
   {
      return new NetAttributeValue(SYN_COUNTER, toBytes((int) counter.getCounter()));
   }

   public static byte[] toBytes(int value)
   {
      return new byte[] { (byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24) };
   }

   public static int toInt(byte[] b)
   {
      return (b[0] & 0xFF) | (b[1] & 0xFF) << 8 | (b[2] & 0xFF) << 16 | (b[3] & 0xFF) << 24;
   }
}
