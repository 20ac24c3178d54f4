// Stand-in for the mail system admin engine's byte-order helper (com.novell.gw.util.Swap), not in
// the project. The engine's records are little-endian.
package com.novell.gw.util;

public class Swap
{
   public static byte[] intTo32Bits(int value)
   {
      byte[] b = new byte[4];
      intTo32Bits(value, b, 0);
      return b;
   }

   public static void intTo32Bits(int value, byte[] dest, int offset)
   {
      for (int i = 0; i < 4; i++)
         dest[offset + i] = (byte) (value >>> (8 * i));
   }

   public static int bits32ToInt(byte[] src, int offset)
   {
      int v = 0;
      for (int i = 0; i < 4; i++)
         v |= (src[offset + i] & 0xff) << (8 * i);
      return v;
   }
}
