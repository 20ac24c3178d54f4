// Stand-in for the client library's com.novell.service.nds.net.NetAttributeValue (not in the
// project): a directory value in the wire form NetJNI reads and writes.
package com.novell.service.nds.net;

public class NetAttributeValue
{
   private final int syntax;
   private final byte[] bytes;

   NetAttributeValue(int syntax, byte[] bytes)
   {
      this.syntax = syntax;
      this.bytes = bytes;
   }

   public int getSyntax()
   {
      return syntax;
   }

   public byte[] toByte()
   {
      return bytes.clone();
   }
}
